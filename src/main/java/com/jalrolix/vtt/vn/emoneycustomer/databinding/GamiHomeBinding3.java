/*
 * Binds the game home screen's views to a screen object and a view model, and turns their state
 * into images, text, click handling and data for nested layouts. A 64-bit dirty mask records what
 * changed. Handlers for observed values and the setters set bits in it. Each setter then requests
 * a rebind. executeBindings takes the mask and runs only the sections whose mask tests hit. The
 * fourteen nested bindings get the same lifecycle owner, invalidation and pending checks, and they
 * run at the end of every pass. Clicks come back through onClick as small source ids and go to the
 * screen object.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GamiTour;
import com.jalrolix.vtt.vn.emoneycustomer.data.source.remote.response.GamiGetInfoResponse;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.activity.GamiHomeActivity;
import com.jalrolix.vtt.vn.emoneycustomer.feature.game.gami.viewmodel.GamiHomeViewModel;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

import java.util.List;

/**
 * Keeps the screen object and view model in the fields it inherits, and watches four observable
 * sources: two ObservableBoolean flags from the screen and two LiveData streams from the view
 * model. It is also the click handler for its own four listeners. Bits 0 through 17 of mDirtyFlags
 * match the observed-field slots, bit 18 is the screen object, bit 19 is the view model and bit 20
 * is the full-refresh bit. For example, a new view model sets 0x80000, which hits the 0x180xxx
 * tests only.
 */
public class GamiHomeBinding3 extends GamiHomeBinding2 implements ClickListener.ClickHandler {

    /**
     * Describes where each included layout's binding goes in the 77-slot array that mapBindings
     * fills.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps view ids to fixed array slots 30 through 76, so mapBindings can store views that have
     * no binding expressions and the constructor can pick them up by index.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        // The size 77 must equal the count passed to mapBindings, because slots run from 0 to 76.
        INCLUDES = new ViewDataBinding.IncludedLayouts(77);
        // Each setIncludes call takes the slot of the enclosing view group, the included layout
        // names, the slots where their bindings land, and the layout resources. Here, group slot 1
        // holds a wheel binding in slot 20 and a lucky-box binding in slot 21.
        INCLUDES.setIncludes(1, new String[]{"layout_gami_magic_wheel", "layout_gami_lucky_box"}, new int[]{20, 21}, new int[]{R.layout.layout_gami_magic_wheel, R.layout.layout_gami_lucky_box});
        // Group slot 3 holds the four holiday tour layouts in slots 16 to 19, which the
        // constructor casts to four different binding types.
        INCLUDES.setIncludes(3, new String[]{"layout_gami_lunar_new_year", "layout_gami_om_touk", "layout_gami_pchum_ben", "layout_gami_khmer_new_year"}, new int[]{16, 17, 18, 19}, new int[]{R.layout.layout_gami_lunar_new_year, R.layout.layout_gami_om_touk, R.layout.layout_gami_pchum_ben, R.layout.layout_gami_khmer_new_year});
        // Group slots 4 and 15 each hold three copies of the same item layout, in slots 22 to 24
        // and 27 to 29. The constructor tells copies apart only by slot.
        INCLUDES.setIncludes(4, new String[]{"layout_item_home_gami", "layout_item_home_gami", "layout_item_home_gami"}, new int[]{22, 23, 24}, new int[]{R.layout.layout_item_home_gami, R.layout.layout_item_home_gami, R.layout.layout_item_home_gami});
        INCLUDES.setIncludes(13, new String[]{"layout_gami_magic_wheel", "layout_gami_lucky_box"}, new int[]{25, 26}, new int[]{R.layout.layout_gami_magic_wheel, R.layout.layout_gami_lucky_box});
        INCLUDES.setIncludes(15, new String[]{"layout_item_home_gami", "layout_item_home_gami", "layout_item_home_gami"}, new int[]{27, 28, 29}, new int[]{R.layout.layout_item_home_gami, R.layout.layout_item_home_gami, R.layout.layout_item_home_gami});
        // Slots here begin at 30, right after the last include slot, 29, so no two entries share
        // an array index.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.flHome, 30);
        VIEW_IDS.put(R.id.ivFlower, 31);
        VIEW_IDS.put(R.id.scrollView, 32);
        VIEW_IDS.put(R.id.ivRope4, 33);
        VIEW_IDS.put(R.id.vR1, 34);
        VIEW_IDS.put(R.id.ivRope3, 35);
        VIEW_IDS.put(R.id.vR2, 36);
        VIEW_IDS.put(R.id.ivRope2, 37);
        VIEW_IDS.put(R.id.vR3, 38);
        VIEW_IDS.put(R.id.ivRope1, 39);
        VIEW_IDS.put(R.id.vR4, 40);
        VIEW_IDS.put(R.id.btnGuideLine, 41);
        VIEW_IDS.put(R.id.viewInvisible, 42);
        VIEW_IDS.put(R.id.flRootFrame, 43);
        VIEW_IDS.put(R.id.pannelPaddingOnly, 44);
        VIEW_IDS.put(R.id.rlNavButton, 45);
        VIEW_IDS.put(R.id.rlSoundButton, 46);
        VIEW_IDS.put(R.id.rlAmountGem, 47);
        VIEW_IDS.put(R.id.ivGemHeader, 48);
        VIEW_IDS.put(R.id.rlAmountDiamond, 49);
        VIEW_IDS.put(R.id.ivDiamondHeader, 50);
        VIEW_IDS.put(R.id.viewGuidelineHome, 51);
        VIEW_IDS.put(R.id.pannelPaddingOnlyF, 52);
        VIEW_IDS.put(R.id.rlNavButtonF, 53);
        VIEW_IDS.put(R.id.rlSoundButtonF, 54);
        VIEW_IDS.put(R.id.rlAmountGemF, 55);
        VIEW_IDS.put(R.id.rlAmountDiamondF, 56);
        VIEW_IDS.put(R.id.ivFlowerF, 57);
        VIEW_IDS.put(R.id.arrowGuideWheel, 58);
        VIEW_IDS.put(R.id.tvGuideWheel, 59);
        VIEW_IDS.put(R.id.tvNextWheel, 60);
        VIEW_IDS.put(R.id.arrowLuckyBox, 61);
        VIEW_IDS.put(R.id.tvGuideLuckyBox, 62);
        VIEW_IDS.put(R.id.tvNextLuckyBox, 63);
        VIEW_IDS.put(R.id.llGuideContent, 64);
        VIEW_IDS.put(R.id.tvNextRule, 65);
        VIEW_IDS.put(R.id.btnGuideLineF, 66);
        VIEW_IDS.put(R.id.tvGuideGuide, 67);
        VIEW_IDS.put(R.id.arrowGuideLine, 68);
        VIEW_IDS.put(R.id.tvSkipF, 69);
        VIEW_IDS.put(R.id.rlBotGuideLine, 70);
        VIEW_IDS.put(R.id.msgStep0, 71);
        VIEW_IDS.put(R.id.tvStep0, 72);
        VIEW_IDS.put(R.id.nextStep0, 73);
        VIEW_IDS.put(R.id.bg_bot, 74);
        VIEW_IDS.put(R.id.botGuideLine, 75);
        VIEW_IDS.put(R.id.tvSkipStep0, 76);
    }

    /**
     * Header image in slot 9. It shows the back icon or the close icon, following the screen's
     * back-fragment flag, and its clicks arrive as source id 3.
     */
    private final AppCompatImageView ivBackHeader;

    /**
     * Root constraint layout from slot 1, which is also the parent slot that the wheel and
     * lucky-box includes are attached under.
     */
    private final ConstraintLayout constraintRoot;

    /**
     * Taken from slot 3, the group that holds the four holiday tour includes.
     */
    private final ConstraintLayout clGuideLuckyBox;

    /**
     * Taken from slot 13, the group that holds the second wheel and lucky-box includes.
     */
    private final ConstraintLayout clGuideWheel;
    /**
     * Bit set of pending work. It is read and changed only inside synchronized(this), so observers
     * on other threads and the binding pass never lose each other's bits.
     */
    private long mDirtyFlags;

    /**
     * Taken from slot 4, the group holding the first three item includes.
     */
    private final LinearLayout llGuideContent;

    /**
     * Source id 1. It is set on closeIcon in the full-refresh section and ends in onBackPressed.
     */
    private final View.OnClickListener mBackClickListener;

    /**
     * Source id 3. It is set on ivBackHeader, and onClick sends this id to onBackPressed as well.
     */
    private final View.OnClickListener mBackIconClickListener;

    /**
     * Source id 2. It is set on backIcon, and onClick sends it to toggleSound.
     */
    private final View.OnClickListener mSoundClickListenerL;

    /**
     * Source id 4. It is set on menuIcon, and, like id 2, onClick sends it to toggleSound.
     */
    private final View.OnClickListener mSoundClickListenerM;

    /**
     * Shows the profile's diamond string. titleText gets the same value in the same pass.
     */
    private final TextView tvStatusDiamond;

    /**
     * Shows the profile's gem string. subtitleText gets the same value in the same pass.
     */
    private final TextView tvStatusGem;

    /**
     * Public entry point. mapBindings walks the inflated view tree and fills a 77-slot array,
     * using INCLUDES for nested layouts and VIEW_IDS for plain views. The array then goes to the
     * private constructor.
     */
    public GamiHomeBinding3(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view, 77, INCLUDES, VIEW_IDS));
    }

    /**
     * Passes the views and nested bindings to the superclass in its fixed parameter order, then
     * keeps the few views it stores itself. It links the children, builds the click listeners, and
     * finally schedules the first full pass.
     */
    private GamiHomeBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The count 18 tells the base class how many observed-field slots to allocate. It must
        // match the cases 0 through 17 that onFieldChange handles, and the registration ids used
        // in executeBindings.
        super(
                component,
                view,
                18,
                (ImageView) bindings[68], // arrowGuideLine
                (ImageView) bindings[58], // arrowGuideWheel
                (ImageView) bindings[61], // arrowLuckyBox
                (ImageView) bindings[74], // bgBot
                (LottieAnimationView) bindings[75], // botGuideLine
                (AppCompatImageView) bindings[5],
                (ImageView) bindings[41], // btnGuideLine
                (ImageView) bindings[66], // btnGuideLineF
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[10],
                (FrameLayout) bindings[30], // flHome
                (FrameLayout) bindings[43], // flRootFrame
                (AppCompatImageView) bindings[50], // ivDiamondHeader
                (ImageView) bindings[31], // ivFlower
                (ImageView) bindings[57], // ivFlowerF
                (AppCompatImageView) bindings[48], // ivGemHeader
                (ImageView) bindings[2],
                (ImageView) bindings[14],
                (ImageView) bindings[39], // ivRope1
                (ImageView) bindings[37], // ivRope2
                (ImageView) bindings[35], // ivRope3
                (ImageView) bindings[33], // ivRope4
                (ImageViewBinding) bindings[20],
                (ImageViewBinding) bindings[25],
                (TitleIconBinding) bindings[23],
                (TitleIconBinding) bindings[28],
                (GamiTourBinding4) bindings[19], // layoutGamiKhmerNewYear
                (RelativeLayoutBinding) bindings[21], // layoutGamiLuckyBox
                (RelativeLayoutBinding) bindings[26], // layoutGamiLuckyBoxF
                (GamiTourBinding6) bindings[16], // layoutGamiLunarNewYear
                (GamiHomeBinding) bindings[17], // layoutGamiOmTouk
                (GamiTourBinding2) bindings[18], // layoutGamiPchumBen
                (TitleIconBinding) bindings[24],
                (TitleIconBinding) bindings[29],
                (TitleIconBinding) bindings[22],
                (TitleIconBinding) bindings[27],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[64], // llGuideContent
                (ConstraintLayout) bindings[71], // msgStep0
                (TextView) bindings[73], // nextStep0
                (FrameLayout) bindings[44], // pannelPaddingOnly
                (FrameLayout) bindings[52], // pannelPaddingOnlyF
                (RelativeLayout) bindings[49], // rlAmountDiamond
                (RelativeLayout) bindings[56], // rlAmountDiamondF
                (RelativeLayout) bindings[47], // rlAmountGem
                (RelativeLayout) bindings[55], // rlAmountGemF
                (RelativeLayout) bindings[70], // rlBotGuideLine
                (RelativeLayout) bindings[45], // rlNavButton
                (RelativeLayout) bindings[53], // rlNavButtonF
                (RelativeLayout) bindings[46], // rlSoundButton
                (RelativeLayout) bindings[54], // rlSoundButtonF
                (RelativeLayout) bindings[0],
                (ScrollView) bindings[32], // scrollView
                (TextView) bindings[8],
                (TextView) bindings[7],
                (TextView) bindings[67], // tvGuideGuide
                (TextView) bindings[62], // tvGuideLuckyBox
                (TextView) bindings[59], // tvGuideWheel
                (TextView) bindings[63], // tvNextLuckyBox
                (TextView) bindings[65], // tvNextRule
                (TextView) bindings[60], // tvNextWheel
                (TextView) bindings[69], // tvSkipF
                (TextView) bindings[76], // tvSkipStep0
                (TextView) bindings[72], // tvStep0
                (View) bindings[34], // vR1
                (View) bindings[36], // vR2
                (View) bindings[38], // vR3
                (View) bindings[40], // vR4
                (RelativeLayout) bindings[51], // viewGuidelineHome
                (View) bindings[42] // viewInvisible
        );
        // This all-bits value does not last: invalidateAll at the end of the constructor assigns
        // exactly 0x100000.
        this.mDirtyFlags = -1L;
        // mapBindings found bound views by their tags. Clearing the tags leaves no binding markers
        // on the views after setup.
        this.closeIcon.setTag(null);
        this.backIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.bannerImage.setTag(null);
        this.rankImage.setTag(null);
        // Links each nested binding to this one, so that a change inside a child schedules the
        // rebind through this parent. The children are then run by executeBindingsOn at the end of
        // each pass.
        setContainedBinding(this.topBar);
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.cardTop);
        setContainedBinding(this.cardBottom);
        setContainedBinding(this.buttonMenu);
        setContainedBinding(this.tabFirst);
        setContainedBinding(this.tabSecond);
        setContainedBinding(this.tabLayout);
        setContainedBinding(this.itemPanel);
        setContainedBinding(this.footer);
        setContainedBinding(this.statsCardOne);
        setContainedBinding(this.statsCardTwo);
        setContainedBinding(this.statsCardThree);
        setContainedBinding(this.statsCardFour);
        this.rankList.setTag(null);
        // These views live only in this class, so they are cast from the same array slots that the
        // INCLUDES group indices refer to.
        this.constraintRoot = (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.tvStatusDiamond = (TextView) bindings[11];
        this.tvStatusDiamond.setTag(null);
        this.tvStatusGem = (TextView) bindings[12];
        this.tvStatusGem.setTag(null);
        this.clGuideWheel = (ConstraintLayout) bindings[13];
        this.clGuideWheel.setTag(null);
        this.clGuideLuckyBox = (ConstraintLayout) bindings[3];
        this.clGuideLuckyBox.setTag(null);
        this.llGuideContent = (LinearLayout) bindings[4];
        this.llGuideContent.setTag(null);
        this.ivBackHeader = (AppCompatImageView) bindings[9];
        this.ivBackHeader.setTag(null);
        this.contentLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(view);
        // The second argument is the source id passed back to onClick. Ids 1 and 3 go back, and
        // ids 2 and 4 toggle sound.
        this.mBackClickListener = new ClickListener(this, 1);
        this.mBackIconClickListener = new ClickListener(this, 3);
        this.mSoundClickListenerM = new ClickListener(this, 4);
        this.mSoundClickListenerL = new ClickListener(this, 2);
        // Must come last, after every child and listener exists, because it calls into all
        // fourteen children and requests the first rebind.
        invalidateAll();
    }

    /**
     * Handles slot 7, the screen's back-fragment flag. It returns true and sets 0x80 only when the
     * property id given is 0. Any other id returns false and leaves the mask alone. Bit 0x80 falls
     * within the 0x140080 test, which redraws closeIcon and ivBackHeader.
     */
    private boolean onChangeActivityIsBackFragment(ObservableBoolean observableBoolean, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Handles slot 4, the sound flag. Bit 0x10 is caught by the 0x140010 test, which picks the on
     * or off sound images for menuIcon and backIcon.
     */
    private boolean onChangeActivityIsSoundOn(ObservableBoolean observableBoolean, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        return true;
    }

    /**
     * Handles a nested binding's change on slot 5. Bit 0x20 appears in no test inside
     * executeBindings, so this change only leads to a pass in which the children run again.
     */
    private boolean onChangeMagicWheelField5(ImageViewBinding imageViewBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        return true;
    }

    /**
     * Slot 1 follows the same pattern as the other nested-binding handlers. Bit 2 starts a pass
     * but chooses no section of this class.
     */
    private boolean onChangeMagicWheelField1(ImageViewBinding imageViewBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Handles slot 13. Like every handler, it only sets a bit and reports whether it did. The
     * actual refresh happens in the later executeBindings pass.
     */
    private boolean onChangeHomeItemField13(TitleIconBinding titleIconBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        return true;
    }

    private boolean onChangeHomeItemField17(TitleIconBinding titleIconBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x20000L;
        }
        return true;
    }

    /**
     * Handles slot 2 with bit 4. The property id check keeps the mask unchanged for any change
     * other than the property with id 0.
     */
    private boolean onChangeKhmerNewYear(GamiTourBinding4 gamiTourBinding4, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Handles slot 0, the lowest bit. Bits 0 through 17 follow the slot numbers, so slot n always
     * sets 1 shifted left by n.
     */
    private boolean onChangeLuckyBoxField0(RelativeLayoutBinding relativeLayoutBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeLuckyBoxField16(RelativeLayoutBinding relativeLayoutBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x10000L;
        }
        return true;
    }

    /**
     * Handles slot 11, which sets 0x800, that is, 1 shifted left by 11.
     */
    private boolean onChangeLunarNewYear(GamiTourBinding6 gamiTourBinding6, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x800L;
        }
        return true;
    }

    /**
     * Handles slot 12 with bit 0x1000. The parameter is a nested binding that is passed straight
     * through from onFieldChange.
     */
    private boolean onChangeOmTouk(GamiHomeBinding gamiHomeBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1000L;
        }
        return true;
    }

    /**
     * Handles slot 15 with bit 0x8000.
     */
    private boolean onChangePchumBen(GamiTourBinding2 gamiTourBinding2, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8000L;
        }
        return true;
    }

    /**
     * Handles slot 10 with bit 0x400.
     */
    private boolean onChangeHomeItemField10(TitleIconBinding titleIconBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x400L;
        }
        return true;
    }

    /**
     * Handles slot 9 with bit 0x200.
     */
    private boolean onChangeHomeItemField9(TitleIconBinding titleIconBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x200L;
        }
        return true;
    }

    /**
     * Handles slot 14 with bit 0x4000.
     */
    private boolean onChangeHomeItemField14(TitleIconBinding titleIconBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        return true;
    }

    /**
     * Handles slot 3 with bit 8.
     */
    private boolean onChangeHomeItemField3(TitleIconBinding titleIconBinding, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    /**
     * Handles slot 6, the profile LiveData. Bit 0x40 hits the 0x180040 tests, which re-read the
     * gem and diamond strings and push them into four text views.
     */
    private boolean onChangeViewModelLiveDataProfile(LiveData<GamiGetInfoResponse.UserInfo> liveData, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        return true;
    }

    /**
     * Handles slot 8, the tour list LiveData. Bit 0x100 hits the 0x180100 tests, which hand tours
     * 0 to 3 to the four tour-aware children.
     */
    private boolean onChangeViewModelLiveDataTour(LiveData<List<GamiTour>> liveData, int localFieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x100L;
        }
        return true;
    }

    /**
     * Called by the base class when a registered observable changes. It routes by slot number to
     * the handler that sets that slot's bit. A true result tells the base class to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The casts rely on each slot always being registered with the same type. Slots 4, 6, 7
        // and 8 are registered in executeBindings with a flag or LiveData that matches these
        // cases.
        switch (localFieldId) {
            case 0:
                return onChangeLuckyBoxField0((RelativeLayoutBinding) object, fieldId);
            case 1:
                return onChangeMagicWheelField1((ImageViewBinding) object, fieldId);
            case 2:
                return onChangeKhmerNewYear((GamiTourBinding4) object, fieldId);
            case 3:
                return onChangeHomeItemField3((TitleIconBinding) object, fieldId);
            case 4:
                return onChangeActivityIsSoundOn((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeMagicWheelField5((ImageViewBinding) object, fieldId);
            case 6:
                return onChangeViewModelLiveDataProfile((LiveData<GamiGetInfoResponse.UserInfo>) object, fieldId);
            case 7:
                return onChangeActivityIsBackFragment((ObservableBoolean) object, fieldId);
            case 8:
                return onChangeViewModelLiveDataTour((LiveData<List<GamiTour>>) object, fieldId);
            case 9:
                return onChangeHomeItemField9((TitleIconBinding) object, fieldId);
            case 10:
                return onChangeHomeItemField10((TitleIconBinding) object, fieldId);
            case 11:
                return onChangeLunarNewYear((GamiTourBinding6) object, fieldId);
            case 12:
                return onChangeOmTouk((GamiHomeBinding) object, fieldId);
            case 13:
                return onChangeHomeItemField13((TitleIconBinding) object, fieldId);
            case 14:
                return onChangeHomeItemField14((TitleIconBinding) object, fieldId);
            case 15:
                return onChangePchumBen((GamiTourBinding2) object, fieldId);
            case 16:
                return onChangeLuckyBoxField16((RelativeLayoutBinding) object, fieldId);
            case 17:
                return onChangeHomeItemField17((TitleIconBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.tabLayout.setLifecycleOwner(lifecycleOwner);
        this.itemPanel.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
        this.buttonMenu.setLifecycleOwner(lifecycleOwner);
        this.topBar.setLifecycleOwner(lifecycleOwner);
        this.tabFirst.setLifecycleOwner(lifecycleOwner);
        this.statsCardThree.setLifecycleOwner(lifecycleOwner);
        this.cardTop.setLifecycleOwner(lifecycleOwner);
        this.statsCardOne.setLifecycleOwner(lifecycleOwner);
        this.bottomBar.setLifecycleOwner(lifecycleOwner);
        this.tabSecond.setLifecycleOwner(lifecycleOwner);
        this.statsCardFour.setLifecycleOwner(lifecycleOwner);
        this.cardBottom.setLifecycleOwner(lifecycleOwner);
        this.statsCardTwo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (25 == variableId) {
            setActivity((GamiHomeActivity) obj);
        } else if (83 != variableId) {
            return false;
        } else {
            setViewModel((GamiHomeViewModel) obj);
        }
        return true;
    }

    @Override
    public void setActivity(GamiHomeActivity gamiHomeActivity) {
        this.activity = gamiHomeActivity;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setViewModel(GamiHomeViewModel gamiHomeViewModel) {
        this.viewModel = gamiHomeViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        if (sourceId != 1) {

            if (sourceId != 2) {

                if (sourceId != 3) {

                    // The last branch checks the id again, so an unknown id falls through without
                    // calling anything.
                    if (sourceId == 4) {
                        GamiHomeActivity activity = this.activity;
                        boolean hasActivity = activity != null;
                        if (hasActivity) {
                            activity.toggleSound();
                        }
                    }
                } else {
                    GamiHomeActivity activity = this.activity;
                    boolean hasActivity = activity != null;
                    if (hasActivity) {
                        activity.onBackPressed();
                    }
                }
            } else {
                GamiHomeActivity activity = this.activity;
                boolean hasActivity = activity != null;
                if (hasActivity) {
                    activity.toggleSound();
                }
            }
        } else {
            GamiHomeActivity activity = this.activity;
            boolean hasActivity = activity != null;
            if (hasActivity) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        // The mask is copied and cleared in one locked step, so bits set during this pass are kept
        // for the next pass and not wiped out.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads both variables once, so the whole pass works from one consistent pair even if a
        // setter runs at the same time.
        GamiHomeActivity activity = this.activity;
        GamiHomeViewModel viewModel = this.viewModel;

        Drawable menuIconDrawable = null;
        Drawable backIconDrawable = null;
        Drawable closeIconDrawable = null;
        Drawable headerBackDrawable = null;
        Drawable contentBackground = null;
        Drawable rankImageDrawable = null;
        Drawable bannerImageDrawable = null;
        // 0x140090 joins the tests for sound (0x10), back (0x80) and theme (0x40000 and 0x100000).
        // If none of these bits is set, all image work is skipped.
        if ((dirtyFlags & 0x140090L) != 0L) {
            if ((dirtyFlags & 0x140010L) != 0L) {
                // With no screen object, the flag is null. The registration below then drops any
                // earlier observer for slot 4, and the sound value defaults to false.
                ObservableBoolean isSoundOnWrapper = activity != null ? activity.isSoundOn() : null;
                // Registering on slot 4 each pass keeps onFieldChange watching whichever flag
                // instance the screen object returns now.
                updateRegistration(4, isSoundOnWrapper);
                boolean soundOn = isSoundOnWrapper != null ? isSoundOnWrapper.get() : false;
                if ((dirtyFlags & 0x140010L) != 0L) {
                    dirtyFlags |= soundOn ? 0x40000000L : 0x20000000L;
                    dirtyFlags |= soundOn ? 0x100000000L : 0x80000000L;
                }
                int menuIconRes;
                if (soundOn) {
                    menuIconRes = R.drawable.gami_sound_on;
                } else {
                    menuIconRes = R.drawable.gami_sound_off;
                }
                int backIconRes;
                if (soundOn) {
                    backIconRes = R.drawable.gami_sound_on;
                } else {
                    backIconRes = R.drawable.gami_sound_off;
                }

                // menuIcon and backIcon both show the same on or off image. For example, if
                // soundOn is false, both get gami_sound_off.
                menuIconDrawable = AppCompatResources.getDrawable(this.menuIcon.getContext(), menuIconRes);
                backIconDrawable = AppCompatResources.getDrawable(this.backIcon.getContext(), backIconRes);
            }

            if ((dirtyFlags & 0x140080L) != 0L) {
                // Same pattern as for sound: slot 7 follows the back-fragment flag, and a missing
                // screen object leaves the value false.
                ObservableBoolean isBackFragmentWrapper = activity != null ? activity.isBackFragment() : null;
                updateRegistration(7, isBackFragmentWrapper);
                boolean backFragment = isBackFragmentWrapper != null ? isBackFragmentWrapper.get() : false;
                if ((dirtyFlags & 0x140080L) != 0L) {
                    dirtyFlags |= backFragment ? 0x4000000L : 0x2000000L;
                    dirtyFlags |= backFragment ? 0x10000000L : 0x8000000L;
                }

                int closeIconRes;
                if (backFragment) {
                    closeIconRes = R.drawable.ic_back_gami;
                } else {
                    closeIconRes = R.drawable.ic_close_gami;
                }
                int headerBackRes;
                if (backFragment) {
                    headerBackRes = R.drawable.ic_back_gami;
                } else {
                    headerBackRes = R.drawable.ic_close_gami;
                }

                // If backFragment is true, closeIcon and ivBackHeader both get ic_back_gami.
                // Otherwise both get ic_close_gami.
                closeIconDrawable = AppCompatResources.getDrawable(this.closeIcon.getContext(), closeIconRes);
                headerBackDrawable = AppCompatResources.getDrawable(this.ivBackHeader.getContext(), headerBackRes);
            }

            // Dark mode and the Cambodia check are plain method calls and are not observed. They
            // are re-read only when the screen object changes or a full refresh runs.
            if ((dirtyFlags & 0x140000L) != 0L) {
                boolean darkMode = false;
                boolean cambodia = false;

                // Without a screen object, both stay false, so the light background and the
                // logo_gami images are used.
                if (activity != null) {
                    darkMode = activity.checkDarkMode();
                    cambodia = activity.isCambodia();
                }

                if ((dirtyFlags & 0x140000L) != 0L) {
                    if (darkMode) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                if ((dirtyFlags & 0x140000L) != 0L) {
                    dirtyFlags |= cambodia ? 0x400000L : 0x200000L;
                    dirtyFlags |= cambodia ? 0x1000000L : 0x800000L;
                }

                int backgroundRes;
                if (darkMode) {
                    backgroundRes = R.drawable.bg_gami_dark;
                } else {
                    backgroundRes = R.drawable.bg_gami_light;
                }

                int rankImageRes;
                if (cambodia) {
                    rankImageRes = R.drawable.logo_gami_km;
                } else {
                    rankImageRes = R.drawable.logo_gami;
                }

                int bannerImageRes;
                if (cambodia) {
                    bannerImageRes = R.drawable.logo_gami_km;
                } else {
                    bannerImageRes = R.drawable.logo_gami;
                }

                // Each drawable is loaded through the context of the view that will show it, so
                // each one resolves against that view's theme.
                contentBackground = AppCompatResources.getDrawable(this.contentLayout.getContext(), backgroundRes);
                rankImageDrawable = AppCompatResources.getDrawable(this.rankImage.getContext(), rankImageRes);
                bannerImageDrawable = AppCompatResources.getDrawable(this.bannerImage.getContext(), bannerImageRes);
            }
        }
        String gemStr = null;
        String diamondStr = null;
        GamiTour tour0 = null;
        GamiTour tour1 = null;
        GamiTour tour2 = null;
        GamiTour tour3 = null;

        // 0x180140 joins the profile bit (0x40) and the tour bit (0x100) with the view-model bit
        // and the full-refresh bit. If none is set, both strings and all four tours stay null and
        // no LiveData is touched.
        if ((dirtyFlags & 0x180140L) != 0L) {
            if ((dirtyFlags & 0x180040) != 0L) {

                LiveData<GamiGetInfoResponse.UserInfo> liveDataUserInfo = viewModel != null ? viewModel.getLiveDataProfile() : null;

                // Re-registering slot 6 each pass moves the observer to the current view model's
                // LiveData, or drops it if the view model is null.
                updateLiveDataRegistration(6, liveDataUserInfo);

                // A null LiveData or a missing value leaves both strings null, and they are still
                // written to the text views below.
                GamiGetInfoResponse.UserInfo userInfo = liveDataUserInfo != null ? liveDataUserInfo.getValue() : null;
                if (userInfo != null) {
                    gemStr = userInfo.getGemStr();
                    diamondStr = userInfo.getDiamondStr();
                }
            }
            if ((dirtyFlags & 0x180100L) != 0L) {
                LiveData<List<GamiTour>> liveDataTour = viewModel != null ? viewModel.getLiveDataTour() : null;
                updateLiveDataRegistration(8, liveDataTour);
                // With a null list, all four tours stay null. A non-null list must hold at least
                // four items, because indexes 0 to 3 are read directly.
                List<GamiTour> tourList = liveDataTour != null ? liveDataTour.getValue() : null;
                if (tourList != null) {
                    tour2 = tourList.get(2);
                    tour0 = tourList.get(0);
                    tour3 = tourList.get(3);
                    tour1 = tourList.get(1);
                }
            }
        }

        // Uses the same test as the computation above, so the drawables written here are always
        // the ones resolved in this pass.
        if ((dirtyFlags & 0x140080L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.closeIcon, closeIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBackHeader, headerBackDrawable);
        }

        // One-time setup on the first binding pass
        if ((dirtyFlags & 0x100000L) != 0L) {
            // The four listeners go to the four views by source id: closeIcon 1, backIcon 2,
            // menuIcon 4, ivBackHeader 3.
            BindingAdapters.setDebouncedClickListener(this.closeIcon, this.mBackClickListener);
            BindingAdapters.setDebouncedClickListener(this.backIcon, this.mSoundClickListenerL);
            BindingAdapters.setDebouncedClickListener(this.menuIcon, this.mSoundClickListenerM);
            // The icon and title for each card pair are fixed resources: history for the two
            // cards, rank for stats one and two, and rules for stats three and four.
            this.cardTop.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_gami_history));
            this.cardTop.setTitle(
                    this.getRoot()
                            .getResources()
                            .getString(R.string.tvHistory));
            this.cardBottom.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_gami_history));
            this.cardBottom.setTitle(
                    this.getRoot()
                            .getResources()
                            .getString(R.string.tvHistory));
            this.statsCardOne.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_gami_rank));
            this.statsCardOne.setTitle(
                    this.getRoot()
                            .getResources()
                            .getString(R.string.tvRank));
            this.statsCardTwo.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_gami_rank));
            this.statsCardTwo.setTitle(
                    this.getRoot()
                            .getResources()
                            .getString(R.string.tvRank));
            this.statsCardThree.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_gami_rule));
            this.statsCardThree.setTitle(
                    this.getRoot()
                            .getResources()
                            .getString(R.string.tvRules));
            this.statsCardFour.setIcon(AppCompatResources.getDrawable(this.getRoot().getContext(), R.drawable.ic_gami_rule));
            this.statsCardFour.setTitle(
                    this.getRoot()
                            .getResources()
                            .getString(R.string.tvRules));
            BindingAdapters.setDebouncedClickListener(this.ivBackHeader, this.mBackIconClickListener);
        }

        // Writes the sound images when the sound bit, the screen bit or the full bit is set. If
        // the screen object is null, the off image is used.
        if ((dirtyFlags & 0x140010L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.backIcon, backIconDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.menuIcon, menuIconDrawable);
        }

        // The theme section also hands the screen object to four children, so they get a new one
        // whenever setActivity runs.
        if ((dirtyFlags & 0x140000L) != 0L) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bannerImage, bannerImageDrawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rankImage, rankImageDrawable);
            this.buttonMenu.setActivity(activity);
            this.tabLayout.setActivity(activity);
            this.itemPanel.setActivity(activity);
            this.footer.setActivity(activity);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, contentBackground);
        }

        // Tours go to the children by index: 0 to buttonMenu, 3 to tabLayout, 2 to itemPanel, 1 to
        // footer.
        if ((dirtyFlags & 0x180100L) != 0L) {
            this.buttonMenu.setTour(tour0);
            this.tabLayout.setTour(tour3);
            this.itemPanel.setTour(tour2);
            this.footer.setGamiTour(tour1);
        }
        // Diamond text goes to tvStatusDiamond and titleText, and gem text goes to tvStatusGem and
        // subtitleText. Null strings are passed through unchanged.
        if ((dirtyFlags & 0x180040) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusDiamond, diamondStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatusGem, gemStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, diamondStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, gemStr);
        }
        // Runs every nested binding on each pass, whatever the mask held, so pending changes
        // inside a child are applied along with this parent.
        ViewDataBinding.executeBindingsOn(this.tabLayout);
        ViewDataBinding.executeBindingsOn(this.itemPanel);
        ViewDataBinding.executeBindingsOn(this.footer);
        ViewDataBinding.executeBindingsOn(this.buttonMenu);
        ViewDataBinding.executeBindingsOn(this.topBar);
        ViewDataBinding.executeBindingsOn(this.tabFirst);
        ViewDataBinding.executeBindingsOn(this.statsCardThree);
        ViewDataBinding.executeBindingsOn(this.cardTop);
        ViewDataBinding.executeBindingsOn(this.statsCardOne);
        ViewDataBinding.executeBindingsOn(this.bottomBar);
        ViewDataBinding.executeBindingsOn(this.tabSecond);
        ViewDataBinding.executeBindingsOn(this.statsCardFour);
        ViewDataBinding.executeBindingsOn(this.cardBottom);
        ViewDataBinding.executeBindingsOn(this.statsCardTwo);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.tabLayout.hasPendingBindings()) {
            return true;
        }
        if (this.itemPanel.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.buttonMenu.hasPendingBindings()) {
            return true;
        }
        if (this.topBar.hasPendingBindings()) {
            return true;
        }
        if (this.tabFirst.hasPendingBindings()) {
            return true;
        }
        if (this.statsCardThree.hasPendingBindings()) {
            return true;
        }
        if (this.cardTop.hasPendingBindings()) {
            return true;
        }
        if (this.statsCardOne.hasPendingBindings()) {
            return true;
        }
        if (this.bottomBar.hasPendingBindings()) {
            return true;
        }
        if (this.tabSecond.hasPendingBindings()) {
            return true;
        }
        if (this.statsCardFour.hasPendingBindings()) {
            return true;
        }
        if (this.cardBottom.hasPendingBindings()) {
            return true;
        }
        if (this.statsCardTwo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x100000L;
        }
        this.tabLayout.invalidateAll();
        this.itemPanel.invalidateAll();
        this.footer.invalidateAll();
        this.buttonMenu.invalidateAll();
        this.topBar.invalidateAll();
        this.tabFirst.invalidateAll();
        this.statsCardThree.invalidateAll();
        this.cardTop.invalidateAll();
        this.statsCardOne.invalidateAll();
        this.bottomBar.invalidateAll();
        this.tabSecond.invalidateAll();
        this.statsCardFour.invalidateAll();
        this.cardBottom.invalidateAll();
        this.statsCardTwo.invalidateAll();
        // The rebind request comes after the children are invalidated, so the pass it schedules
        // also re-runs all of their bindings.
        requestRebind();
    }
}
