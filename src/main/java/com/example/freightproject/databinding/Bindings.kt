/*
 * Hand-written view bindings. Each class looks up its views by id in the root it is given, and
 * setting item pushes a Words value's title and content straight into the text views.
 * ActivityWordInfoBinding also shows an image. ItemWord1Binding and ActivityNewsMactivityBinding
 * reuse their parent's views. The two fragment bindings only hold a view model.
 */
package com.example.freightproject.databinding

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.freightproject.R
import com.example.freightproject.bean.Words
import com.example.freightproject.vm.MainFragmentViewMode
import com.example.freightproject.vm.SupplyViewMode
import com.google.android.material.tabs.TabLayout

open class ItemWordBinding(root: View) : ViewDataBinding(root) {
    /**
     * Views are looked up once, at construction. If the root lacks tv_name or tv_content, the null
     * assigned to this non-null property throws at once.
     */
    val tvName: TextView = root.findViewById(R.id.tv_name)
    val tvContent: TextView = root.findViewById(R.id.tv_content)

    /**
     * Setting null blanks both texts, since the safe calls yield null.
     */
    open var item: Words? = null
        set(value) {
            field = value
            tvName.text = value?.title
            tvContent.text = value?.content
        }
}

class ItemWord1Binding(root: View) : ItemWordBinding(root)

class ActivityWordInfoBinding(root: View) : ItemWordBinding(root) {
    val ivImg: ImageView = root.findViewById(R.id.iv_img)

    override var item: Words?
        get() = super.item
        set(value) {
            super.item = value
            // The base setter runs first, so the texts are filled before the image. A null item
            // passes a null Uri.
            ivImg.setImageURI(value?.let { Uri.parse(it.image) })
        }
}

open class FragmentSentencekBinding(root: View) : ViewDataBinding(root) {
    val rv: RecyclerView = root.findViewById(R.id.rv)
}

/**
 * Same layout shape as FragmentSentencekBinding, so rv is the only view it exposes.
 */
class ActivityNewsMactivityBinding(root: View) : FragmentSentencekBinding(root)

class FragmentMainBinding(root: View) : ViewDataBinding(root) {
    val tabLayout: TabLayout = root.findViewById(R.id.tab_layout)
    val viewPage: ViewPager = root.findViewById(R.id.view_page)
    /**
     * vm is a plain field with no observer, so assigning it changes no view.
     */
    var vm: MainFragmentViewMode? = null
}

class FragmentSupplyBinding(root: View) : ViewDataBinding(root) {
    var vm: SupplyViewMode? = null
}
