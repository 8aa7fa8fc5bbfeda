/*
 * Multi-type list adapter base that keeps AdBean entries apart from content items. The constructor
 * registers the subclass layout for item type 2. convert passes each item that is not an AdBean to
 * convertItem as a T and binds nothing for AdBean entries, which report type 1. As a lifecycle
 * observer it empties ads on destroy and hands every lifecycle callback to LifecycleDefaults.
 */
package com.dravivia.server.ctswifi.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import app.startup.ui.BaseLifecycleObserver;
import app.startup.ui.LifecycleDefaults;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;

public abstract class FreBaseAdAdapter<T extends MultiItemEntity> extends BaseMultiItemQuickAdapter implements BaseLifecycleObserver {
    /**
     * Every AdBean hashes to 0 and equals any other AdBean, so this set holds at most one entry.
     */
    public final Set<AdBean> ads = new LinkedHashSet<>();

    public abstract int getItemLayoutId();

    public abstract void convertItem(BaseViewHolder baseViewHolder, T t);

    public FreBaseAdAdapter() {
        super(null);
        // Items whose getItemType returns 2 are shown with the subclass layout.
        addItemType(2, getItemLayoutId());
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, Object obj) {
        MultiItemEntity multiItemEntity = (MultiItemEntity) obj;
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(multiItemEntity, "item");
        if (multiItemEntity instanceof AdBean) {
        } else {
            // Any item that is not an AdBean is assumed to be a T; the unchecked cast does not
            // verify this here.
            convertItem(baseViewHolder, (T) multiItemEntity);
        }
    }

    @Override // app.startup.ui.BaseLifecycleObserver
    public void onLifecycleDestroy() {
        LifecycleDefaults.onLifecycleDestroy(this);
        // Each entry is only null-checked before the set is cleared.
        for (AdBean adBean : this.ads) {
            Objects.requireNonNull(adBean);
        }
        this.ads.clear();
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_ANY)
    public void onLifecycleAny() {
        LifecycleDefaults.onLifecycleAny(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onLifecycleCreate() {
        LifecycleDefaults.onLifecycleCreate(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onLifecyclePause() {
        LifecycleDefaults.onLifecyclePause(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onLifecycleResume() {
        LifecycleDefaults.onLifecycleResume(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onLifecycleStart() {
        LifecycleDefaults.onLifecycleStart(this);
    }

    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onLifecycleStop() {
        LifecycleDefaults.onLifecycleStop(this);
    }


    /**
     * Entry with no fields: item type 1, hash 0, a fixed toString, and equal to every other
     * AdBean.
     */
    public static final class AdBean implements MultiItemEntity {

        @Override // com.chad.library.adapter.base.entity.MultiItemEntity
        public int getItemType() {
            return 1;
        }

        @Override
        public int hashCode() {
            return 0;
        }

        @Override
        public String toString() {
            return "AdBean(ads=null)";
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdBean)) {
                return false;
            }
            Objects.requireNonNull((AdBean) obj);
            if (!Intrinsics.areEqual((Object) null, (Object) null)) {
                return false;
            }
            return true;
        }
    }
}
