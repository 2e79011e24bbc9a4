/*
 * Checks library classes through their public calls under Robolectric. These are the AppConfig
 * builder and its global switches, CacheFacade's entry cache and CoreManager setup,
 * ProxyRegistry's lookups, and the log that loading app.constants.AppConstants triggers. Several
 * of these keep static state, so tests pick unique keys or reset flags before asserting.
 */
package com.obraren.tool

import android.app.Activity
import androidx.lifecycle.component.IActivityLifecycle
import com.obraren.step_obraren.StringDecoder
import com.obraren.tool.bucket.AppConfig
import com.obraren.tool.network.CacheFacade
import com.obraren.tool.network.core.CoreManager
import com.obraren.tool.utils.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.shadows.ShadowLog
import top.lifecycle.notify.ProxyRegistry
import unnamed.Callback

/**
 * An IActivityLifecycle with no members, which gives ProxyRegistry a known class name to
 * instantiate.
 */
class TinyLifecycle : IActivityLifecycle

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {
    @Test
    fun builderFieldsReachTheGettersBuildMapsThemTo() {
        val callback = object : Callback {}
        // The values 1 to 17 show which setter feeds each string getter, and the assertion pins
        // that mapping. For example, setSourceName's 5 comes back from appVersion, and
        // setTimeoutMillis's 4 from timeoutMillis.
        val config = AppConfig.Builder().setBrand("1").setShareTitle("2").setAccessToken("3").setTimeoutMillis("4").setSourceName("5")
            .setLabel("6").setSlogan("7").setIconUrl("8").setSensorsUrl("9").setSensorsTestUrl("10").setSummary("11").setSubtitle("12")
            .setDescription("13").setHeadline("14").setAppName("15").setNote("16").setCategory("17")
            .setTimeoutSeconds(7).setMaxRetries(9).setSortOrder(3)
            .setAutoUpdate(false).setDebugBuild(true).setFastMode(true).setVerboseLog(true).setCallback(callback).build()
        with(config) {
            assertEquals((1..17).map { "$it" }, listOf(brand, shareTitle, accessToken, timeoutMillis, appVersion, label, slogan, iconUrl,
                sensorsUrl, sensorsTestUrl, summary, subtitle, description, headline, appName, note, category))
            assertEquals(listOf(9, 7, 3), listOf(retryCount, timeoutSeconds, sortOrder))
            // setAutoUpdate(false) is the only false input, and it comes back through
            // trackEnabled. The three true setters reach autoUpdate, debugEnabled and verbose.
            assertEquals(listOf(false, true, true, true), listOf(trackEnabled, autoUpdate, debugEnabled, verbose))
            assertSame(callback, getCallback())
        }
    }

    @Test
    fun emptyTokenTakesTheShareTitleAndKeepAliveSwitchesAtBuild() {
        // Both switches are global, so they start false here to show that build() is what turns
        // them on.
        SwitchUtils.isEnabled = false
        FlagUtils.isEnabled = false
        val builder = AppConfig.Builder().setShareTitle("Invite").setKeepAlive(true)
        // setKeepAlive on its own leaves the switch unchanged.
        assertFalse(SwitchUtils.isEnabled)
        // No access token was set, so build() fills it from the share title.
        assertEquals("Invite", builder.build().accessToken)
        assertTrue(SwitchUtils.isEnabled && FlagUtils.isEnabled)
    }

    @Test
    fun cacheFacadeFindsTheEntryItCreated() {
        // The cache is reached statically and may hold entries from earlier tests, so nanoTime
        // gives a key not used before.
        val key = "entry-${System.nanoTime()}"
        assertNull(CacheFacade.lookupEntry(key))
        // getEntry creates the missing entry, and later lookups return that same instance.
        val entry = CacheFacade.getEntry(key)
        assertEquals(key, entry.key)
        assertSame(entry, CacheFacade.lookupEntry(key))
        assertSame(entry, CacheFacade.getEntry(key))
    }

    @Test
    fun initializeSetsUpTheCoreManager() {
        val app = RuntimeEnvironment.getApplication()
        val queue = CoreManager.getInstance().requestQueue
        // initialize binds the application to CoreManager and builds a new request queue. It also
        // returns a new config object on every call.
        val config = CacheFacade.initialize(app)
        assertSame(app, CoreManager.getInstance().application)
        assertNotSame(queue, CoreManager.getInstance().requestQueue)
        assertNotSame(config, CacheFacade.initialize(app))
    }

    @Test
    fun proxyRegistryCreatesNamedProxiesAndMapsOnlyHiddenNames() {
        // getProxy instantiates a class by its name and returns null for a name that does not
        // resolve.
        assertTrue(ProxyRegistry.getProxy(TinyLifecycle::class.java.name) is TinyLifecycle)
        assertNull(ProxyRegistry.getProxy("no.such.Lifecycle"))
        assertEquals(StringDecoder.decode(""), ProxyRegistry.getClassName(StringDecoder.decode("")))
        // getClassName returns null for an ordinary class name.
        assertNull(ProxyRegistry.getClassName(TinyLifecycle::class.java.name))
        // isOA is false for a plain Activity.
        assertFalse(ProxyRegistry.isOA(Robolectric.buildActivity(Activity::class.java).get()))
    }

    @Test
    fun loadingAppConstantsRunsTheLoadHook() {
        val parent = javaClass.classLoader!!
        val bytes = parent.getResourceAsStream("app/constants/AppConstants.class")!!.readBytes()
        // a fresh loader: the sandbox may have loaded the class already
        val fresh = object : ClassLoader(parent) { init { defineClass("app.constants.AppConstants", bytes, 0, bytes.size) } }
        // Passing initialize = true runs the class's static initializer, which logs under the
        // LoadHook tag.
        Class.forName("app.constants.AppConstants", true, fresh)
        assertTrue(ShadowLog.getLogsForTag("LoadHook").isNotEmpty())
    }
}
