/*
 * A Handler on a given looper that holds its owner only through a weak reference, so pending
 * messages do not keep the owner alive; ownerRef.get() returns null once the owner is collected.
 */
package app.dialog.ash;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public class WeakHandler<T> extends Handler {
    public WeakReference<T> ownerRef;
    public WeakHandler(T owner, Looper looper){
        super(looper);
        //判空
        Intrinsics.checkNotNull(looper);
        //设置弱引用
        ownerRef = new WeakReference<>(owner);
    }
}
