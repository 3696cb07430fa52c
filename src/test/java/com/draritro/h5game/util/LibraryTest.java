/*
 * Checks the helper rules the app depends on. ChannelConfig reads the game id under each SDK
 * flag's own meta-data key, and SpStore reads 0 for missing keys. Logger prints arrays element by
 * element under its tags, and DialogHelper asks for its custom style only when both contexts are
 * the same activity.
 */
package com.draritro.h5game.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import cn.impl.common.entry.SdkFlag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The rules that the app rests on. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void channelConfigReadsEachFlagsOwnGameIdKey() {
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData;
        // Only the JCPlay key is added; the KKK key already holds 1001 in the manifest, and the
        // FISH key is absent.
        metaData.putInt("JCPlay_GAMEID", 5);
        assertEquals(1001, new ChannelConfig(SdkFlag.KKK).getGameId(app));
        assertEquals(5, new ChannelConfig(SdkFlag.JCPLAY).getGameId(app));
        // A flag whose key is absent gives 0.
        assertEquals(0, new ChannelConfig(SdkFlag.FISH).getGameId(app));
        ChannelConfig config = new ChannelConfig(SdkFlag.KKK);
        config.applySdkFlag(SdkFlag.JCPLAY);
        // applySdkFlag switches the key that later getGameId calls read.
        assertEquals(5, config.getGameId(app));
    }

    @Test
    public void spStoreReadsBackWhatWasSavedAndZeroForTheRest() {
        // An unsaved key reads 0.
        assertEquals(0, SpStore.loadInt(app, "FIRST_ENTER_KEY"));
        SpStore.saveInt(app, "FIRST_ENTER_KEY", 1);
        assertEquals(1, SpStore.loadInt(app, "FIRST_ENTER_KEY"));
    }

    @Test
    public void loggerPrintsArraysElementByElementUnderItsTags() {
        ShadowLog.clear();
        Logger.log(new int[] {1, 2});
        Logger.logWithTag(new String[] {"a"}, "tag");
        Logger.log(null);
        // The int array is printed with its type and brackets, and null prints as "null". Both go
        // to the default commonsdk_h5 tag in call order.
        assertEquals("int[] [ 1, 2 ]", ShadowLog.getLogsForTag("commonsdk_h5").get(0).msg);
        assertEquals("null", ShadowLog.getLogsForTag("commonsdk_h5").get(1).msg);
        assertEquals("String[] [ a ]", ShadowLog.getLogsForTag("tag").get(0).msg);
    }

    @Test
    public void dialogHelperAsksForTheCustomStyleOnlyForOneContext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The custom style is asked for only when both arguments are the same activity; the
        // application context gives false.
        assertTrue(DialogHelper.needCustomStyle(activity, activity));
        assertFalse(DialogHelper.needCustomStyle(activity, app));
    }
}
