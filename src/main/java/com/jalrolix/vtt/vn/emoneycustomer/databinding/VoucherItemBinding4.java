/*
 * Binds one GroupVoucher to a list row. On each voucher rebind, the voucher's status and
 * display-icon type decide which date, expiry, value and icon views are shown, and BindingAdapters
 * helpers apply images, texts and status-based alpha and filters. setVariable routes ids 81, 25
 * and 49 to the item view, handler and voucher setters. The voucher setter marks bit 4, the
 * handler setter bit 2, and invalidateAll sets bit 8. executeBindings rewrites every voucher view
 * when bit 4 or 8 is set, and attaches the two click listeners only on bit 8. onClick reads the
 * current handler and voucher when a click happens and forwards the voucher.
 */
package com.jalrolix.vtt.vn.emoneycustomer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalrolix.vtt.vn.emoneycustomer.R;
import com.jalrolix.vtt.vn.emoneycustomer.callbacks.callback.ClickListener;
import com.jalrolix.vtt.vn.emoneycustomer.data.model.GroupVoucher;
import com.jalrolix.vtt.vn.emoneycustomer.feature.voucher.adapter.VoucherHandler;
import com.jalrolix.vtt.vn.emoneycustomer.util.binding.BindingAdapters;

public class VoucherItemBinding4 extends VoucherItemBinding3
		implements ClickListener.ClickHandler {

	/**
	 * R.id.start has no binding tag, so it is registered here at slot 19; mapBindings then puts
	 * that view where the Guideline argument of super is taken from.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;
	/**
	 * Bit 2 means the handler changed, bit 4 the voucher and bit 8 a full rebind. executeBindings
	 * tests only masks 12 and 8, so bit 2 alone rewrites nothing.
	 */
	private long mDirtyFlags = -1L;
	@NonNull
	private final ConstraintLayout itemLayout;
	@NonNull
	private final TextView valueText;
	@NonNull
	private final TextView nameText;
	@NonNull
	private final TextView startDateText;
	@NonNull
	private final TextView endDateText;
	@NonNull
	private final ImageView checkIcon;
	@NonNull
	private final ImageView serviceIcon;
	@NonNull
	private final ImageView selectIconOne;
	@NonNull
	private final ImageView selectIconTwo;
	@NonNull
	private final ImageView selectIconThree;
	/**
	 * Id 1 is attached to the whole row and id 2 to descriptionText.
	 */
	@Nullable
	private final View.OnClickListener chooseVoucherListener;
	@Nullable
	private final View.OnClickListener useNowListener;

	static {
		sIncludes = null;
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.start, 19);
	}

	public VoucherItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Twenty slots, indexes 0 to 19, including slot 19 from sViewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
	}

	private VoucherItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
		// The 0 means no observed local fields, which is why onFieldChange always returns false.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[16], (ImageView) bindings[1],
				(Guideline) bindings[19], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8],
				(TextView) bindings[7], (TextView) bindings[15], (TextView) bindings[17], (TextView) bindings[18]);
		// Clearing the tags that mapBindings used keeps these views from being matched again.
		this.container.setTag(null);
		this.iconImage.setTag(null);
		this.itemLayout = (ConstraintLayout) bindings[0];
		this.itemLayout.setTag(null);
		this.valueText = (TextView) bindings[11];
		this.valueText.setTag(null);
		this.nameText = (TextView) bindings[12];
		this.nameText.setTag(null);
		this.startDateText = (TextView) bindings[13];
		this.startDateText.setTag(null);
		this.endDateText = (TextView) bindings[14];
		this.endDateText.setTag(null);
		this.checkIcon = (ImageView) bindings[2];
		this.checkIcon.setTag(null);
		this.serviceIcon = (ImageView) bindings[3];
		this.serviceIcon.setTag(null);
		this.selectIconOne = (ImageView) bindings[4];
		this.selectIconOne.setTag(null);
		this.selectIconTwo = (ImageView) bindings[5];
		this.selectIconTwo.setTag(null);
		this.selectIconThree = (ImageView) bindings[6];
		this.selectIconThree.setTag(null);
		this.titleText.setTag(null);
		this.subtitleText.setTag(null);
		this.priceText.setTag(null);
		this.dateText.setTag(null);
		this.expiryText.setTag(null);
		this.statusText.setTag(null);
		this.descriptionText.setTag(null);
		this.setRootTag(root);
		this.chooseVoucherListener = new ClickListener(this, 1);
		this.useNowListener = new ClickListener(this, 2);
		this.invalidateAll();
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Any id other than 81, 25 or 49 returns false; the three handled ids return true.
		if (81 == variableId) {
			this.setItemView((View) variable);
		} else if (25 == variableId) {
			this.setHandler((VoucherHandler) variable);
		} else {
			if (49 != variableId) {
				return false;
			}

			this.setVoucher((GroupVoucher) variable);
		}

		return true;
	}

	/**
	 * No view depends on the handler, so this only stores it. onClick reads mHandler directly, so
	 * the new handler takes effect on the next click.
	 */
	public void setHandler(@Nullable VoucherHandler _handler) {
		this.mHandler = _handler;
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}

		this.notifyPropertyChanged(25);
		super.requestRebind();
	}

	/**
	 * Bit 4 rewrites the whole row. The voucher is not observed, so changes made inside the same
	 * object show only after another setVoucher or invalidateAll.
	 */
	public void setVoucher(@Nullable GroupVoucher _voucher) {
		this.mVoucher = _voucher;
		synchronized (this) {
			this.mDirtyFlags |= 4L;
		}

		this.notifyPropertyChanged(49);
		super.requestRebind();
	}

	/**
	 * Stored only: no dirty bit is set and no rebind is requested.
	 */
	public void setItemView(@Nullable View _itemView) {
		this.mRootView = _itemView;
	}

	// id 1: choose the voucher, id 2: use it now
	@Override
	public final void onClick(int _viewId, View view) {
		// A click on the row (id 1) calls onChooseVoucher, and a click on descriptionText (id 2)
		// calls clickUserNow. Each passes the current voucher, which may be null. Without a
		// handler the click is ignored.
		boolean handlerPresent = false;
		GroupVoucher currentVoucher;
		VoucherHandler currentHandler;
		if (_viewId != 1) {
			if (_viewId == 2) {
				currentHandler = this.mHandler;
				currentVoucher = this.mVoucher;
				handlerPresent = currentHandler != null;
				if (handlerPresent) {
					currentHandler.clickUserNow(currentVoucher);
				}
			}
		} else {
			currentHandler = this.mHandler;
			currentVoucher = this.mVoucher;
			handlerPresent = currentHandler != null;
			if (handlerPresent) {
				currentHandler.onChooseVoucher(currentVoucher);
			}
		}

	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// Taking and zeroing the flags under the lock lets a setter call during binding
			// schedule another pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}

		double voucherValue = 0.0D;
		GroupVoucher currentVoucher = this.mVoucher;
		// Mask 12 is bit 4 or bit 8, so the first bind after invalidateAll also runs this block,
		// even with a null voucher.
		long voucherDirty = dirtyFlags & 12L;
		Integer voucherStatus = null;
		String valueVoucher = null;
		int status;
		boolean iconTypeTwo;
		boolean iconTypeZero;
		boolean statusEight;
		boolean statusTwo;
		int typeDisplayIcon;
		boolean iconTypeThree;
		String valueQuantity;
		String voucherType;
		Integer currency;
		String voucherBackground;
		Integer remainingDay;
		int selectIconTwoVisibility;
		int selectIconOneVisibility;
		int expiryVisibility;
		int endDateVisibility;
		int startDateVisibility;
		String nameVoucher;
		String setupDate;
		String serviceType;
		String voucherIconImage;
		boolean select;
		if (voucherDirty != 0L) {
			Double boxedVoucherValue;
			if (currentVoucher != null) {
				valueVoucher = currentVoucher.valueVoucher();
				nameVoucher = currentVoucher.nameVoucher();
				voucherStatus = currentVoucher.getVoucherStatus();
				boxedVoucherValue = currentVoucher.getVoucherValue();
				valueQuantity = currentVoucher.valueQuantity();
				voucherType = currentVoucher.getVoucherType();
				serviceType = currentVoucher.getServiceType();
				typeDisplayIcon = currentVoucher.typeDisplayIcon();
				currency = currentVoucher.getCurrency();
				voucherBackground = currentVoucher.getVoucherBackground();
				select = currentVoucher.isSelect();
				remainingDay = currentVoucher.getRemainingDay();
				setupDate = currentVoucher.setupDate();
				voucherIconImage = currentVoucher.getVoucherIconImage();
			} else {
				// A null voucher leaves typeDisplayIcon 0 and status 0, so selectIconOne,
				// serviceIcon, startDateText and valueText end up visible.
				valueVoucher = null;
				nameVoucher = null;
				voucherIconImage = null;
				boxedVoucherValue = null;
				valueQuantity = null;
				voucherType = null;
				serviceType = null;
				currency = null;
				voucherBackground = null;
				remainingDay = null;
				setupDate = null;
				typeDisplayIcon = 0;
				select = false;
			}

			// safeUnbox turns a null status into 0 and a null value into 0.0, so the comparisons
			// below never unbox null.
			status = ViewDataBinding.safeUnbox(voucherStatus);
			voucherValue = ViewDataBinding.safeUnbox(boxedVoucherValue);
			iconTypeTwo = typeDisplayIcon == 2;
			iconTypeZero = typeDisplayIcon == 0;
			iconTypeThree = typeDisplayIcon == 3;
			if (voucherDirty != 0L) {
				// These high bits live only in the local copy. Of them, only 268435456 and 1048576
				// are read again, by iconTypeOne.
				dirtyFlags |= iconTypeTwo ? 524288L : 262144L;
			}

			if ((dirtyFlags & 12L) != 0L) {
				if (iconTypeZero) {
					dirtyFlags = dirtyFlags | 512L | 536870912L;
				} else {
					dirtyFlags = dirtyFlags | 256L | 268435456L;
				}
			}

			if ((dirtyFlags & 12L) != 0L) {
				dirtyFlags |= iconTypeThree ? 2097152L : 1048576L;
			}

			statusEight = status == 8;
			statusTwo = status == 2;
			selectIconTwoVisibility = iconTypeTwo ? 0 : 8;
			selectIconOneVisibility = iconTypeZero ? 0 : 8;
			if ((dirtyFlags & 12L) != 0L) {
				if (statusEight) {
					dirtyFlags = dirtyFlags | 131072L | 33554432L;
				} else {
					dirtyFlags = dirtyFlags | 65536L | 16777216L;
				}
			}

			if ((dirtyFlags & 12L) != 0L) {
				if (statusTwo) {
					dirtyFlags = dirtyFlags | 128L | 32768L;
				} else {
					dirtyFlags = dirtyFlags | 64L | 16384L;
				}
			}

			// For example, status 8 shows expiryText and startDateText and hides endDateText.
			// Status 2 shows endDateText and hides startDateText and expiryText. Any other status
			// shows only startDateText.
			expiryVisibility = statusEight ? 0 : 8;
			endDateVisibility = statusTwo ? 0 : 8;
			startDateVisibility = statusTwo ? 8 : 0;
		} else {
			// These defaults are never written to views, because every write below needs mask 12.
			nameVoucher = null;
			valueQuantity = null;
			voucherType = null;
			serviceType = null;
			currency = null;
			voucherBackground = null;
			remainingDay = null;
			setupDate = null;
			voucherIconImage = null;
			typeDisplayIcon = 0;
			iconTypeThree = false;
			statusEight = false;
			statusTwo = false;
			status = 0;
			iconTypeTwo = false;
			iconTypeZero = false;
			select = false;
			selectIconTwoVisibility = 0;
			selectIconOneVisibility = 0;
			expiryVisibility = 0;
			endDateVisibility = 0;
			startDateVisibility = 0;
		}

		// display type 1 only counts once the voucher-dependent flags were set above
		boolean iconTypeOne = (dirtyFlags & 269484032L) != 0L && typeDisplayIcon == 1;
		long valueDirty = dirtyFlags & 12L;
		int valueTextVisibility;
		if (valueDirty != 0L) {
			// Status 8 or 2 hides valueText: 8 when hidden, 0 when shown.
			boolean hideValue = statusEight || statusTwo;
			if (valueDirty != 0L) {
				dirtyFlags |= hideValue ? 2048L : 1024L;
			}

			valueTextVisibility = hideValue ? 8 : 0;
		} else {
			valueTextVisibility = 0;
		}

		long iconDirty = dirtyFlags & 12L;
		boolean iconTypeZeroOrOne;
		int selectIconThreeVisibility;
		if (iconDirty != 0L) {
			// Type 1 is folded into both groups. With type 1, selectIconThree is shown, and the
			// type also counts toward showing serviceIcon below.
			boolean iconTypeThreeOrOne = iconTypeThree || iconTypeOne;
			iconTypeZeroOrOne = iconTypeZero || iconTypeOne;
			if (iconDirty != 0L) {
				dirtyFlags |= iconTypeThreeOrOne ? 8388608L : 4194304L;
			}

			if ((dirtyFlags & 12L) != 0L) {
				dirtyFlags |= iconTypeZeroOrOne ? 32L : 16L;
			}

			selectIconThreeVisibility = iconTypeThreeOrOne ? 0 : 8;
		} else {
			iconTypeZeroOrOne = false;
			selectIconThreeVisibility = 0;
		}

		long serviceDirty = dirtyFlags & 12L;
		int serviceIconVisibility;
		int checkIconVisibility;
		if (serviceDirty != 0L) {
			// Types 0, 1 and 2 show serviceIcon and hide checkIcon. Type 3 or any other value does
			// the reverse: type 3 shows checkIcon and selectIconThree but no serviceIcon.
			boolean showServiceIcon = iconTypeZeroOrOne || iconTypeTwo;
			if (serviceDirty != 0L) {
				if (showServiceIcon) {
					dirtyFlags = dirtyFlags | 8192L | 134217728L;
				} else {
					dirtyFlags = dirtyFlags | 4096L | 67108864L;
				}
			}

			serviceIconVisibility = showServiceIcon ? 0 : 8;
			checkIconVisibility = showServiceIcon ? 8 : 0;
		} else {
			serviceIconVisibility = 0;
			checkIconVisibility = 0;
		}

		// Every voucher-driven view is written in this one block, so all of them change together
		// on bit 4 or 8.
		if ((dirtyFlags & 12L) != 0L) {
			BindingAdapters.setViewStatusAlpha(this.container, voucherStatus);
			BindingAdapters.loadImageNoPlaceholder(this.iconImage, voucherBackground);
			BindingAdapters.setImageStatusFilter(this.iconImage, voucherStatus);
			this.valueText.setVisibility(valueTextVisibility);
			BindingAdapters.setTextStatusAlpha(this.valueText, voucherStatus);
			BindingAdapters.setTextStatusAlpha(this.nameText, voucherStatus);
			BindingAdapters.setValidityLabel(this.nameText, status);
			// Both date views get setupDate. The status-based visibility above decides which one
			// is seen.
			TextViewBindingAdapter.setText(this.startDateText, setupDate);
			this.startDateText.setVisibility(startDateVisibility);
			TextViewBindingAdapter.setText(this.endDateText, setupDate);
			this.endDateText.setVisibility(endDateVisibility);
			this.checkIcon.setVisibility(checkIconVisibility);
			BindingAdapters.setImageStatusFilter(this.checkIcon, voucherStatus);
			this.serviceIcon.setVisibility(serviceIconVisibility);
			BindingAdapters.setPromotionIcon(this.serviceIcon, serviceType);
			BindingAdapters.setImageStatusFilter(this.serviceIcon, voucherStatus);
			BindingAdapters.loadImageNoPlaceholder(this.selectIconOne, voucherIconImage);
			this.selectIconOne.setVisibility(selectIconOneVisibility);
			BindingAdapters.setImageStatusFilter(this.selectIconOne, voucherStatus);
			BindingAdapters.setImageDimmed(this.selectIconOne, select);
			BindingAdapters.loadImageNoPlaceholder(this.selectIconTwo, voucherIconImage);
			this.selectIconTwo.setVisibility(selectIconTwoVisibility);
			BindingAdapters.setImageDimmed(this.selectIconTwo, select);
			BindingAdapters.setImageStatusFilter(this.selectIconTwo, voucherStatus);
			BindingAdapters.loadImageNoPlaceholder(this.selectIconThree, voucherIconImage);
			this.selectIconThree.setVisibility(selectIconThreeVisibility);
			BindingAdapters.setImageStatusFilter(this.selectIconThree, voucherStatus);
			BindingAdapters.setImageDimmed(this.selectIconThree, select);
			BindingAdapters.setTextStatusAlpha(this.titleText, voucherStatus);
			// voucherValue is 0.0 here when the voucher or its value is null.
			BindingAdapters.setAmountText(this.titleText, voucherValue, currency, voucherType);
			TextViewBindingAdapter.setText(this.subtitleText, valueVoucher);
			BindingAdapters.setTextStatusAlpha(this.subtitleText, voucherStatus);
			BindingAdapters.setTextStatusAlpha(this.priceText, voucherStatus);
			BindingAdapters.setVoucherTitle(this.priceText, serviceType);
			BindingAdapters.setTextStatusAlpha(this.dateText, voucherStatus);
			TextViewBindingAdapter.setText(this.dateText, nameVoucher);
			BindingAdapters.setTextHalfAlpha(this.dateText, select);
			this.expiryText.setVisibility(expiryVisibility);
			BindingAdapters.setTextStatusAlpha(this.expiryText, voucherStatus);
			BindingAdapters.setExpiryText(this.expiryText, remainingDay);
			TextViewBindingAdapter.setText(this.statusText, valueQuantity);
			BindingAdapters.setTextStatusAlpha(this.descriptionText, voucherStatus);
			BindingAdapters.setVoucherActionLabel(this.descriptionText, status, serviceType);
		}

		// Only on a full rebind. The row gets a debounced listener, while descriptionText gets a
		// plain one.
		if ((dirtyFlags & 8L) != 0L) {
			BindingAdapters.setDebouncedClickListener(this.itemLayout, this.chooseVoucherListener);
			this.descriptionText.setOnClickListener(this.useNowListener);
		}

	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			boolean pending;
			if (this.mDirtyFlags != 0L) {
				pending = true;
			} else {
				pending = false;
			}

			return pending;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// This assigns rather than ORs, and bit 8 passes both masks, so the next bind rewrites
			// the row and reattaches the listeners.
			this.mDirtyFlags = 8L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No fields are observed, so no change is ever handled here.
		return false;
	}
}
