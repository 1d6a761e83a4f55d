// Stand-in for the maker's baselib RetrofitUtil (not served), on real Retrofit. The system
// property baselib.host sends every request to that host, path kept.
package com.scrb.baselib.retrofit

import io.reactivex.Observable
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

class RetrofitUtil {

    interface ApiService {
        @GET
        fun H(@Url url: String): Observable<String>
    }

    private lateinit var api: ApiService

    fun initRetrofit() {
        val client = OkHttpClient.Builder()
        System.getProperty("baselib.host")?.let { HttpUrl.get(it) }?.let { host ->
            client.addInterceptor { chain ->
                val url = chain.request().url().newBuilder()
                    .scheme(host.scheme()).host(host.host()).port(host.port()).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }
        api = Retrofit.Builder().baseUrl("http://localhost/").client(client.build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(ApiService::class.java)
    }

    fun Api() = api

    companion object {
        private val instance = RetrofitUtil()

        fun getInstance() = instance
    }
}
