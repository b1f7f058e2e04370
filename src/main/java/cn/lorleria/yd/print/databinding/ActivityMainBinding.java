/*
 * Holds typed references to the ten required views of the main layout: a bar container, its title
 * text and eight LinearLayout entries. inflate builds the view tree and passes its root to bind.
 * bind looks up the views in a fixed order and builds the holder only when every one is found. The
 * first missing view ends the lookup and raises an exception carrying its resource name, so a
 * layout out of step with this class fails as soon as it is bound.
 */
package cn.lorleria.yd.print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.yd.print.R;

public final class ActivityMainBinding implements ViewBinding {
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final LinearLayout llOpenYd;

  @NonNull
  public final LinearLayout llPrintLabel;

  @NonNull
  public final LinearLayout llPrinter;

  @NonNull
  public final LinearLayout llRawReq;

  @NonNull
  public final LinearLayout llStackDisable;

  @NonNull
  public final LinearLayout llStackIn;

  @NonNull
  public final LinearLayout llStackNew;

  @NonNull
  public final LinearLayout llStackOut;

  @NonNull
  public final TextView tvBarTitle;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout barContainer, @NonNull LinearLayout llOpenYd,
      @NonNull LinearLayout llPrintLabel, @NonNull LinearLayout llPrinter,
      @NonNull LinearLayout llRawReq, @NonNull LinearLayout llStackDisable,
      @NonNull LinearLayout llStackIn, @NonNull LinearLayout llStackNew,
      @NonNull LinearLayout llStackOut, @NonNull TextView tvBarTitle) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.llOpenYd = llOpenYd;
    this.llPrintLabel = llPrintLabel;
    this.llPrinter = llPrinter;
    this.llRawReq = llRawReq;
    this.llStackDisable = llStackDisable;
    this.llStackIn = llStackIn;
    this.llStackNew = llStackNew;
    this.llStackOut = llStackOut;
    this.tvBarTitle = tvBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // The root's layout_ attributes are dropped because no parent is given to build layout params
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater fit the root's layout params
    // to that parent, while the addView below does the attaching. A null parent with
    // attachToParent true fails at that addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the constructor takes its arguments. For example, if ll_printer is
    // missing, the three views before it are found, the block is left at ll_printer, and id still
    // holds that ID for the message.
    missingId: {
      id = R.id.bar_container;
      ConstraintLayout barContainer = rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.ll_open_yd;
      LinearLayout llOpenYd = rootView.findViewById(id);
      if (llOpenYd == null) {
        break missingId;
      }

      id = R.id.ll_print_label;
      LinearLayout llPrintLabel = rootView.findViewById(id);
      if (llPrintLabel == null) {
        break missingId;
      }

      id = R.id.ll_printer;
      LinearLayout llPrinter = rootView.findViewById(id);
      if (llPrinter == null) {
        break missingId;
      }

      id = R.id.ll_raw_req;
      LinearLayout llRawReq = rootView.findViewById(id);
      if (llRawReq == null) {
        break missingId;
      }

      id = R.id.ll_stack_disable;
      LinearLayout llStackDisable = rootView.findViewById(id);
      if (llStackDisable == null) {
        break missingId;
      }

      id = R.id.ll_stack_in;
      LinearLayout llStackIn = rootView.findViewById(id);
      if (llStackIn == null) {
        break missingId;
      }

      id = R.id.ll_stack_new;
      LinearLayout llStackNew = rootView.findViewById(id);
      if (llStackNew == null) {
        break missingId;
      }

      id = R.id.ll_stack_out;
      LinearLayout llStackOut = rootView.findViewById(id);
      if (llStackOut == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ActivityMainBinding((LinearLayout) rootView, barContainer, llOpenYd, llPrintLabel,
          llPrinter, llRawReq, llStackDisable, llStackIn, llStackNew, llStackOut, tvBarTitle);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
