/*
 * Shows a full-screen immersive page that closes when its root layout is tapped.
 */
package com.aldator.ellatia.k_ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldator.ellatia.R
import util.ScreenUtils

class WelfareActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welfare)
        ScreenUtils.setImmersive(this, true)

        // A tap anywhere on this layout finishes the activity.
        findViewById<ConstraintLayout>(R.id.welfareLayout).setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
