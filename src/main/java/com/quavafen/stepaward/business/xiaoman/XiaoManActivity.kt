package com.quavafen.stepaward.business.xiaoman

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obraren.step_obraren.StringDecoder
import com.xm.ark.content.ContentSdk

/**
 * Shows the Xiaoman page of the content SDK for the uuid that XiaomanLauncher hands over
 */
class XiaoManActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val uuid = intent.getStringExtra(StringDecoder.decode("")).orEmpty()
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, ContentSdk.api().launchXiaoman(uuid).loadFragment())
                .commit()
        }
    }
}
