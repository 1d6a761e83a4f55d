/*
 * Builds the home screen. Both page fragments go into one container at start, with the second
 * hidden, and a two-tab TabLayout switches which one is shown. A tab's position is also its index
 * into the fragment list.
 */
package com.example.freightproject

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.freightproject.view.main.MainFragment
import com.example.freightproject.view.supply.SupplyFragment
import com.google.android.material.tabs.TabLayout

class MainActivity : AppCompatActivity() {

    /**
     * Both fragments are created along with the activity. Their order must match the tab labels
     * below: index 0 is MainFragment, index 1 is SupplyFragment.
     */
    private val fragments = listOf(MainFragment(), SupplyFragment())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Both pages stay added and are only shown or hidden, so neither rebuilds its view.
        supportFragmentManager.beginTransaction().add(R.id.fl_content, fragments[0])
            .add(R.id.fl_content, fragments[1]).hide(fragments[1]).commit()
        val tabLayout = findViewById<TabLayout>(R.id.tl_main)
        // Adding tabs before the listener is attached means no selection callback fires for the
        // first tab.
        listOf("首页", "货源").forEach { tabLayout.addTab(tabLayout.newTab().setText(it)) }
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // This only works with exactly two pages, because 1 - position picks the other
                // one. Selecting tab 1 hides fragments[0] and shows fragments[1]; a third tab
                // would index past the list.
                supportFragmentManager.beginTransaction().hide(fragments[1 - tab.position])
                    .show(fragments[tab.position]).commit()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
