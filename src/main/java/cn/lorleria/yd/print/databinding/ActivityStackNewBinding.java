/*
 * Keeps direct references to the twelve child views of the activity_stack_new layout, including
 * two ShapeButtons, an EditText and a RecyclerView. inflate builds R.layout.activity_stack_new and
 * passes the root to bind, which finds each id in turn. The first id that is not found aborts with
 * an exception naming it, and otherwise the private constructor stores all twelve views. Callers
 * then use the final fields and getRoot, whose references stay fixed.
 */
package cn.lorleria.yd.print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.yd.print.R;

import com.hjq.shape.view.ShapeButton;

public final class ActivityStackNewBinding implements ViewBinding {
  /**
   * Root of the inflated tree, cast to LinearLayout in bind and returned by getRoot.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout barContainer;

  public final ShapeButton btnSave;

  public final ShapeButton btnScan;

  public final EditText etProCodeValue;

  public final LinearLayout llBtn;

  public final LinearLayout llRv;

  public final LinearLayout llView;

  public final RecyclerView rvList;

  public final LinearLayout tvBarBack;

  public final TextView tvBarTitle;

  public final TextView tvProCodeTitle;

  public final TextView tvStackCountValue;

  /**
   * Only bind calls this, after every view has been found, so all twelve fields are non-null.
   */
  private ActivityStackNewBinding(LinearLayout rootView, ConstraintLayout barContainer,
      ShapeButton btnSave, ShapeButton btnScan, EditText etProCodeValue, LinearLayout llBtn,
      LinearLayout llRv, LinearLayout llView, RecyclerView rvList, LinearLayout tvBarBack,
      TextView tvBarTitle, TextView tvProCodeTitle, TextView tvStackCountValue) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.btnSave = btnSave;
    this.btnScan = btnScan;
    this.etProCodeValue = etProCodeValue;
    this.llBtn = llBtn;
    this.llRv = llRv;
    this.llView = llView;
    this.rvList = rvList;
    this.tvBarBack = tvBarBack;
    this.tvBarTitle = tvBarTitle;
    this.tvProCodeTitle = tvProCodeTitle;
    this.tvStackCountValue = tvStackCountValue;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach; the caller adds getRoot to a window or container itself.
   */
  public static ActivityStackNewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStackNewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent when one is supplied, while attaching is left to the flag
    // below, so both inflate paths produce an identical unattached root first.
    View root = inflater.inflate(R.layout.activity_stack_new, parent, false);
    // Calling addView needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that has all twelve ids somewhere beneath it and is itself a LinearLayout,
   * because the constructor call casts it.
   */
  public static ActivityStackNewBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Breaking out of this labeled block skips the return and leads to the throw, with id still
    // holding the lookup that found nothing.
    missingId: {
      id = R.id.bar_container;
      ConstraintLayout barContainer = rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ShapeButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      // As with btn_save, the assignment casts the result to ShapeButton, so a view of another
      // class throws ClassCastException rather than breaking out.
      ShapeButton btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.et_pro_code_value;
      EditText etProCodeValue = rootView.findViewById(id);
      if (etProCodeValue == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = rootView.findViewById(id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      LinearLayout llRv = rootView.findViewById(id);
      if (llRv == null) {
        break missingId;
      }

      id = R.id.ll_view;
      LinearLayout llView = rootView.findViewById(id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_bar_back;
      LinearLayout tvBarBack = rootView.findViewById(id);
      if (tvBarBack == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = rootView.findViewById(id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_pro_code_title;
      TextView tvProCodeTitle = rootView.findViewById(id);
      if (tvProCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_stack_count_value;
      TextView tvStackCountValue = rootView.findViewById(id);
      if (tvStackCountValue == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the two ShapeButton arguments must stay in the
      // order btnSave then btnScan to match the constructor.
      return new ActivityStackNewBinding((LinearLayout) rootView, barContainer, btnSave, btnScan,
          etProCodeValue, llBtn, llRv, llView, rvList, tvBarBack, tvBarTitle, tvProCodeTitle,
          tvStackCountValue);
    }
    // For example, a layout lacking only tv_stack_count_value passes the first eleven lookups, and
    // the message then ends in id/tv_stack_count_value, taken from getResourceName's
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
