/*
 * Binds the tool screen's large layout. mapBindings fills a 57-slot array: slot 0 is the root,
 * slots 1 to 11 hold the views the layout tags for binding, and slots 12 to 56 come from the id
 * map. The private constructor passes 56 of those views to ExtendedBindingBase, clears the tags on
 * the tagged views, registers the binding on the root and requests a rebind. On the first pass,
 * and after each invalidateAll, executeBindings calls FeedBindingAdapters.bindOpenTouchFeed with
 * true on the same eleven tagged views. The flag is read and cleared under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dravivia.server.ctswifi.R;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivia.server.ctswifi.function.main.FreCutOffImageView;
import com.dravivia.server.ctswifi.function.main.FreFileCleanOutsideItemView;
import com.dravivia.server.ctswifi.weiget.FreMediumBoldTextView;

import app.device.util.FeedBindingAdapters;

public class ExtendedBinding extends ExtendedBindingBase {

    /**
     * Maps view ids to slots 12 to 56. Slots 1 to 11 are absent because the tagged views fill
     * them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        ExtendedBinding.sViewsWithIds.put(R.id.scroll_container, 12);
        ExtendedBinding.sViewsWithIds.put(R.id.linear_layout, 13);
        ExtendedBinding.sViewsWithIds.put(R.id.divider_one, 14);
        ExtendedBinding.sViewsWithIds.put(R.id.layout_second, 15);
        ExtendedBinding.sViewsWithIds.put(R.id.guideline_end, 16);
        ExtendedBinding.sViewsWithIds.put(R.id.guideline4, 17);
        ExtendedBinding.sViewsWithIds.put(R.id.guideline_start, 18);
        ExtendedBinding.sViewsWithIds.put(R.id.guideline3, 19);
        ExtendedBinding.sViewsWithIds.put(R.id.guideline2, 20);
        ExtendedBinding.sViewsWithIds.put(R.id.guideline, 21);
        ExtendedBinding.sViewsWithIds.put(R.id.size_text, 22);
        ExtendedBinding.sViewsWithIds.put(R.id.animation_one, 23);
        ExtendedBinding.sViewsWithIds.put(R.id.image_one, 24);
        ExtendedBinding.sViewsWithIds.put(R.id.count_text, 25);
        ExtendedBinding.sViewsWithIds.put(R.id.animation_two, 26);
        ExtendedBinding.sViewsWithIds.put(R.id.image_two, 27);
        ExtendedBinding.sViewsWithIds.put(R.id.layout_eighth, 28);
        ExtendedBinding.sViewsWithIds.put(R.id.label_four, 29);
        ExtendedBinding.sViewsWithIds.put(R.id.divider_two, 30);
        ExtendedBinding.sViewsWithIds.put(R.id.layout_seventh, 31);
        ExtendedBinding.sViewsWithIds.put(R.id.label_three, 32);
        ExtendedBinding.sViewsWithIds.put(R.id.divider_three, 33);
        ExtendedBinding.sViewsWithIds.put(R.id.label_one, 34);
        ExtendedBinding.sViewsWithIds.put(R.id.animation_three, 35);
        ExtendedBinding.sViewsWithIds.put(R.id.label_two, 36);
        ExtendedBinding.sViewsWithIds.put(R.id.animation_four, 37);
        ExtendedBinding.sViewsWithIds.put(R.id.image_view11, 38);
        ExtendedBinding.sViewsWithIds.put(R.id.time_text, 39);
        ExtendedBinding.sViewsWithIds.put(R.id.layout_sixth, 40);
        ExtendedBinding.sViewsWithIds.put(R.id.view5, 41);
        ExtendedBinding.sViewsWithIds.put(R.id.fre_medium_bold_text_view9, 42);
        ExtendedBinding.sViewsWithIds.put(R.id.fre_medium_bold_text_view8, 43);
        ExtendedBinding.sViewsWithIds.put(R.id.layout_first, 44);
        ExtendedBinding.sViewsWithIds.put(R.id.view1, 45);
        ExtendedBinding.sViewsWithIds.put(R.id.fre_medium_bold_text_view2, 46);
        ExtendedBinding.sViewsWithIds.put(R.id.action_text, 47);
        ExtendedBinding.sViewsWithIds.put(R.id.layout_third, 48);
        ExtendedBinding.sViewsWithIds.put(R.id.text_view7, 49);
        ExtendedBinding.sViewsWithIds.put(R.id.recycler_list, 50);
        ExtendedBinding.sViewsWithIds.put(R.id.layout_fourth, 51);
        ExtendedBinding.sViewsWithIds.put(R.id.layout_fifth, 52);
        ExtendedBinding.sViewsWithIds.put(R.id.text_view8, 53);
        ExtendedBinding.sViewsWithIds.put(R.id.cut_off_image, 54);
        ExtendedBinding.sViewsWithIds.put(R.id.bottom_container, 55);
        // The mobile data bubble of the network header.
        ExtendedBinding.sViewsWithIds.put(com.dravivia.server.ctswifi.R.id.tv_mobile_fist_bubble, 56);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 is the only bit used. It is set by the constructor and by invalidateAll and cleared
     * by executeBindings.
     */
    public long dirtyFlags = -1;

    public ExtendedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 slots, made up of the root, the eleven tagged views and 45 mapped ids (12 to 56).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 57, null, sViewsWithIds));
    }

    private ExtendedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's parameter order, so slot numbers jump around. For example,
        // bindings[44] (layout_first) comes first, bindings[15] (layout_second) second, and
        // titleText is bindings[1]. The three bold action texts come from slots 4, 3 and 2, in
        // that order. Reordering the slots changes which field each view lands in.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[44], (ConstraintLayout) bindings[15],
                (ConstraintLayout) bindings[48], (ConstraintLayout) bindings[51], (ConstraintLayout) bindings[52],
                (ConstraintLayout) bindings[40], (FreFileCleanOutsideItemView) bindings[8],
                (FreFileCleanOutsideItemView) bindings[5], (FreFileCleanOutsideItemView) bindings[6],
                (FreFileCleanOutsideItemView) bindings[9], (FreFileCleanOutsideItemView) bindings[7],
                (FrameLayout) bindings[55], (Guideline) bindings[21], (Guideline) bindings[20],
                (Guideline) bindings[19], (Guideline) bindings[17], (Guideline) bindings[18], (Guideline) bindings[16],
                (FreCutOffImageView) bindings[54], (ImageView) bindings[38], (LinearLayout) bindings[13],
                (LottieAnimationView) bindings[23], (ImageView) bindings[24], (LottieAnimationView) bindings[26],
                (ImageView) bindings[27], (LottieAnimationView) bindings[35], (LottieAnimationView) bindings[37],
                (NestedScrollView) bindings[12], (ImageView) bindings[10], (ImageView) bindings[11],
                (ConstraintLayout) bindings[31], (ConstraintLayout) bindings[28], (RecyclerView) bindings[50],
                (FreMediumBoldTextView) bindings[47], (FreMediumBoldTextView) bindings[46],
                (FreMediumBoldTextView) bindings[1], (TextView) bindings[39], (TextView) bindings[22],
                (TextView) bindings[25], (FreMediumBoldTextView) bindings[4], (FreMediumBoldTextView) bindings[3],
                (FreMediumBoldTextView) bindings[2], (TextView) bindings[34], (TextView) bindings[36],
                (TextView) bindings[49], (TextView) bindings[53], (TextView) bindings[32], (TextView) bindings[29],
                (FreMediumBoldTextView) bindings[43], (FreMediumBoldTextView) bindings[42], (View) bindings[45],
                (View) bindings[14], (View) bindings[30], (View) bindings[33], (View) bindings[41],
                (TextView) bindings[56]);
        // Clears the binding tags on the eleven tagged views after mapping. They are the same
        // views that executeBindings passes to bindOpenTouchFeed.
        this.cleanItem1.setTag(null);
        this.cleanItem2.setTag(null);
        this.cleanItem3.setTag(null);
        this.cleanItem4.setTag(null);
        this.cleanItem5.setTag(null);
        // Slot 0 is always the root view given to the constructor, here a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageThree.setTag(null);
        this.imageFour.setTag(null);
        this.titleText.setTag(null);
        this.actionTextThree.setTag(null);
        this.actionTextOne.setTag(null);
        this.actionTextTwo.setTag(null);
        // Registers the binding on the root under the dataBinding key, so the library can find it
        // from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with bit 0x1 set, so the first executeBindings pass binds all eleven views.
            this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings. hasPendingBindings stays true until that pass clears the
        // flag.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied into a local and cleared inside the lock, and the binding work runs
        // outside it. An invalidateAll that arrives mid-pass therefore leaves a fresh 0x1 and its
        // own rebind request instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After the constructor, dirtyFlags is 0x1, so 0x1 & 0x1 is nonzero and all eleven views
        // are bound. A second pass without an invalidateAll in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            FeedBindingAdapters.bindOpenTouchFeed(this.cleanItem1, true);
            FeedBindingAdapters.bindOpenTouchFeed(this.cleanItem2, true);
            FeedBindingAdapters.bindOpenTouchFeed(this.cleanItem3, true);
            FeedBindingAdapters.bindOpenTouchFeed(this.cleanItem4, true);
            FeedBindingAdapters.bindOpenTouchFeed(this.cleanItem5, true);
            FeedBindingAdapters.bindOpenTouchFeed(this.imageThree, true);
            FeedBindingAdapters.bindOpenTouchFeed(this.imageFour, true);
            FeedBindingAdapters.bindOpenTouchFeed(this.titleText, true);
            FeedBindingAdapters.bindOpenTouchFeed(this.actionTextThree, true);
            FeedBindingAdapters.bindOpenTouchFeed(this.actionTextOne, true);
            FeedBindingAdapters.bindOpenTouchFeed(this.actionTextTwo, true);
        }
    }
}
