/*
 * Wires click handling onto up to fourteen sub-menu views found under a source view, and later
 * removes it again. The constructor looks up each id, keeps every view it finds in its own field,
 * and gives it a debounced listener that passes the clicked view to the target's
 * operationServiceItemClick. Ids missing from the layout are skipped and their fields stay null.
 * unbind must come after construction and may run only once; it detaches each stored listener and
 * clears every reference.
 */
package com.jalrolix.vtt.vn.emoneycustomer.feature.home.handle;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.jalrolix.vtt.vn.emoneycustomer.R;

public final class SubMenuHandler_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first in unbind; a null value is how unbind detects a second
   * call.
   */
  private SubMenuHandler target;

  /**
   * This and each View field below hold one looked-up view so unbind can detach its listener; a
   * field stays null when its id was not found.
   */
  private View view7f0a04a1;

  private View view7f0a048e;

  private View view7f0a048c;

  private View view7f0a048d;

  private View view7f0a048f;

  private View view7f0a04bd;

  private View view7f0a0479;

  private View view7f0a01ca;

  private View view7f0a01cc;

  private View view7f0a01cd;

  private View view7f0a01cb;

  private View view7f0a04a2;

  private View view7f0a0493;

  private View view7f0a0478;

  /**
   * Each block repeats the same three steps for one id: look up the view, remember it, attach a
   * listener that forwards to the shared handler.
   */
  public SubMenuHandler_ViewBinding(final SubMenuHandler target, View source) {
    this.target = target;

    View view;
    // findViewById returns null when the layout lacks the id, so the null check lets one binding
    // serve layouts that contain only some of these items instead of throwing.
    view = source.findViewById(R.id.lnMetfoneAnypay);
    if (view != null) {
      view7f0a04a1 = view;
      // ButterKnife's debouncing listener drops a repeated click that arrives before the first has
      // been handled, so a fast double tap starts one action, not two.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Every item calls the same method with the clicked view, so the target tells items
          // apart by the view (for example its id), not by which listener fired.
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lnESaving);
    if (view != null) {
      view7f0a048e = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lnECard);
    if (view != null) {
      view7f0a048c = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lnELoan);
    if (view != null) {
      view7f0a048d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lnElectricity);
    if (view != null) {
      view7f0a048f = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lnWarterSupply);
    if (view != null) {
      view7f0a04bd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lnAllServices);
    if (view != null) {
      view7f0a0479 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    // The four transfer entries below go through the same handler as the menu items above.
    view = source.findViewById(R.id.dialogLnTransferEmoney);
    if (view != null) {
      view7f0a01ca = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.dialogLnTransferNonEmoney);
    if (view != null) {
      view7f0a01cc = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.dialogLnTransferVietNam);
    if (view != null) {
      view7f0a01cd = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.dialogLnTransferLocalBank);
    if (view != null) {
      view7f0a01cb = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lnMetfoneExchangeData);
    if (view != null) {
      view7f0a04a2 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lnGamo);
    if (view != null) {
      view7f0a0493 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.lnAllGames);
    if (view != null) {
      view7f0a0478 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.operationServiceItemClick(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    // A second unbind fails fast here rather than running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the field alone does not release the target, because each anonymous listener
    // captured the constructor parameter; removing the listeners below is what drops those
    // references.
    target = null;

    if (view7f0a04a1 != null) {
      // Removing the listener detaches it, and with it the captured target, from a view that may
      // outlive this binding.
      view7f0a04a1.setOnClickListener(null);
      view7f0a04a1 = null;
    }
    if (view7f0a048e != null) {
      view7f0a048e.setOnClickListener(null);
      view7f0a048e = null;
    }
    if (view7f0a048c != null) {
      view7f0a048c.setOnClickListener(null);
      view7f0a048c = null;
    }
    if (view7f0a048d != null) {
      view7f0a048d.setOnClickListener(null);
      view7f0a048d = null;
    }
    if (view7f0a048f != null) {
      view7f0a048f.setOnClickListener(null);
      view7f0a048f = null;
    }
    if (view7f0a04bd != null) {
      view7f0a04bd.setOnClickListener(null);
      view7f0a04bd = null;
    }
    if (view7f0a0479 != null) {
      view7f0a0479.setOnClickListener(null);
      view7f0a0479 = null;
    }
    if (view7f0a01ca != null) {
      view7f0a01ca.setOnClickListener(null);
      view7f0a01ca = null;
    }
    if (view7f0a01cc != null) {
      view7f0a01cc.setOnClickListener(null);
      view7f0a01cc = null;
    }
    if (view7f0a01cd != null) {
      view7f0a01cd.setOnClickListener(null);
      view7f0a01cd = null;
    }
    if (view7f0a01cb != null) {
      view7f0a01cb.setOnClickListener(null);
      view7f0a01cb = null;
    }
    if (view7f0a04a2 != null) {
      view7f0a04a2.setOnClickListener(null);
      view7f0a04a2 = null;
    }
    if (view7f0a0493 != null) {
      view7f0a0493.setOnClickListener(null);
      view7f0a0493 = null;
    }
    if (view7f0a0478 != null) {
      view7f0a0478.setOnClickListener(null);
      view7f0a0478 = null;
    }
  }
}
