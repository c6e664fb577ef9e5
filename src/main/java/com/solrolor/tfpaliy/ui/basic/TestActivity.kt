/*
 * Shows the activity_test layout and adds no behaviour beyond the standard activity lifecycle.
 */
package com.solrolor.tfpaliy.ui.basic

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solrolor.tfpaliy.R

class TestActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
    }
}
