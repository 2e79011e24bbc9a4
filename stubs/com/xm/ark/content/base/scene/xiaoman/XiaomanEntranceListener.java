// Stand-in for the outside content SDK: the entrance callback.
package com.xm.ark.content.base.scene.xiaoman;

import androidx.annotation.NonNull;

import com.android.volley.VolleyError;

public interface XiaomanEntranceListener {
    void onError(VolleyError error);

    void onSuccess(@NonNull XiaomanEntrance entrance);
}
