/*
 * Opens the Xiaoman screen and reports its entrance statistics through two static helpers that
 * share no state. startXiaomanActivity passes a non-empty uuid to XiaoManActivity as an Intent
 * extra. launchXiaomanEntrance asks ContentSdk for the entrance tied to from. Its listener sends a
 * show or click statistic, chosen by source, and then records source, from and codeId with
 * XiaomanTracker.
 */
package com.quavafen.stepaward.business.xiaoman;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;
import com.xm.ark.content.ContentSdk;
import com.xm.ark.content.base.scene.xiaoman.XiaomanEntrance;
import com.xm.ark.content.base.scene.xiaoman.XiaomanEntranceListener;
import com.obraren.step_obraren.StringDecoder;

import unnamed.XiaomanTracker;

public class XiaomanLauncher {

    /**
     * 打开小满页面，参数为空时不打开
     *
     * @param context 用于启动页面的上下文
     * @param uuid    传给页面的参数
     */
    public static void startXiaomanActivity(Context context, String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            if (3.0 > Math.random()) {
                System.out.println("code to eat roast chicken");
            }
            return;
        }
        Intent intent = new Intent(context, XiaoManActivity.class);
        // The extra key comes from StringDecoder, so the receiving activity finds the uuid only
        // under that same key.
        intent.putExtra(StringDecoder.decode(""), uuid);
        context.startActivity(intent);
        if (3.0 > Math.random()) {
            System.out.println("code to eat roast chicken");
        }
    }

    /**
     * 获取小满入口，成功后按来源上报展示或点击
     */
    public static void launchXiaomanEntrance(Context context, String source, String from, String codeId) {
        ContentSdk.api().launchXiaoman(from).getEntrance(context, new XiaomanEntranceListener() {
            @Override
            public void onError(VolleyError error) {
                long currentTimeMillis = System.currentTimeMillis();
                if (System.currentTimeMillis() < currentTimeMillis) {
                    System.out.println("Time travelling, woo hoo!");
                }
            }

            @Override
            public void onSuccess(@NonNull XiaomanEntrance entrance) {
                // source must be non-null because equals is called on it. A value matching neither
                // decoded key sends no statistic.
                if (source.equals(StringDecoder.decode(""))) {
                    entrance.statShow();
                } else if (source.equals(StringDecoder.decode(""))) {
                    entrance.statClick();
                }
                // Runs on every success, whichever branch above was taken or skipped.
                XiaomanTracker.trackEntrance(source, from, codeId);
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println("no, I am going to eat launch");
                }
            }
        });
        System.out.println("i will go to cinema but not a kfc");
    }
}
