/*
 * Keeps direct references to the eighteen child views of the activity_stack_in layout, which has
 * two input fields, a ShapeButton, a RecyclerView and several text views. inflate builds
 * R.layout.activity_stack_in and passes its root to bind. bind finds each id in a fixed order,
 * stops at the first one not found, and otherwise feeds all eighteen views into the private
 * constructor. The result is a set of final, non-null fields plus getRoot, which callers share for
 * as long as they hold the binding. Some ids here carry the tv_stack_disable_ prefix, and the
 * field names follow those ids as they are.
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

public final class ActivityStackInBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to LinearLayout; returned unchanged by getRoot.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout barContainer;

  public final ShapeButton btnSave;

  public final EditText etProCodeValue;

  /**
   * One of two EditText fields here; the other, etProCodeValue, is looked up just before it.
   */
  public final EditText etStackCodeValue;

  public final LinearLayout llBtn;

  public final LinearLayout llRv;

  public final LinearLayout llView;

  public final RecyclerView rvList;

  public final LinearLayout tvBarBack;

  public final TextView tvBarTitle;

  public final TextView tvProCodeTitle;

  public final TextView tvStackCodeTitle;

  /**
   * The field name comes from the id tv_stack_disable_CreateTime, and the four fields after it
   * likewise reuse tv_stack_disable_ ids within this layout.
   */
  public final TextView tvStackDisableCreateTime;

  public final TextView tvStackDisableCustName;

  public final TextView tvStackDisableLength;

  public final TextView tvStackDisableModelSpec;

  public final TextView tvStackDisablePalletId;

  public final TextView tvStackInCount;

  /**
   * Receives views that bind has already checked for null, so every field is set to a live view
   * and none is reassigned later.
   */
  private ActivityStackInBinding(LinearLayout rootView, ConstraintLayout barContainer,
      ShapeButton btnSave, EditText etProCodeValue, EditText etStackCodeValue, LinearLayout llBtn,
      LinearLayout llRv, LinearLayout llView, RecyclerView rvList, LinearLayout tvBarBack,
      TextView tvBarTitle, TextView tvProCodeTitle, TextView tvStackCodeTitle,
      TextView tvStackDisableCreateTime, TextView tvStackDisableCustName,
      TextView tvStackDisableLength, TextView tvStackDisableModelSpec,
      TextView tvStackDisablePalletId, TextView tvStackInCount) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.btnSave = btnSave;
    this.etProCodeValue = etProCodeValue;
    this.etStackCodeValue = etStackCodeValue;
    this.llBtn = llBtn;
    this.llRv = llRv;
    this.llView = llView;
    this.rvList = rvList;
    this.tvBarBack = tvBarBack;
    this.tvBarTitle = tvBarTitle;
    this.tvProCodeTitle = tvProCodeTitle;
    this.tvStackCodeTitle = tvStackCodeTitle;
    this.tvStackDisableCreateTime = tvStackDisableCreateTime;
    this.tvStackDisableCustName = tvStackDisableCustName;
    this.tvStackDisableLength = tvStackDisableLength;
    this.tvStackDisableModelSpec = tvStackDisableModelSpec;
    this.tvStackDisablePalletId = tvStackDisablePalletId;
    this.tvStackInCount = tvStackInCount;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout params come from a container and nothing is attached.
   */
  public static ActivityStackInBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityStackInBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only for layout params; attaching is always refused at this step so
    // that it can be decided by the flag below.
    View root = inflater.inflate(R.layout.activity_stack_in, parent, false);
    // A true flag requires a non-null parent, because addView is called on it; after that,
    // getRoot's parent is that container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of activity_stack_in, or any root containing all eighteen ids, and
   * it must be a LinearLayout for the final cast to succeed.
   */
  public static ActivityStackInBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // A missing view breaks out of this labeled block, skipping the return; id keeps the last
    // value assigned, which is always the id whose lookup just failed.
    missingId: {
      id = R.id.bar_container;
      ConstraintLayout barContainer = rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.btn_save;
      // The generic findViewById result is cast to ShapeButton on assignment, so a view of another
      // class with id btn_save throws ClassCastException instead of being reported as missing.
      ShapeButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_pro_code_value;
      EditText etProCodeValue = rootView.findViewById(id);
      if (etProCodeValue == null) {
        break missingId;
      }

      id = R.id.et_stack_code_value;
      // Both EditText lookups come before the containers, so a layout missing both
      // et_stack_code_value and ll_btn reports et_stack_code_value.
      EditText etStackCodeValue = rootView.findViewById(id);
      if (etStackCodeValue == null) {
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

      id = R.id.tv_stack_code_title;
      TextView tvStackCodeTitle = rootView.findViewById(id);
      if (tvStackCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_stack_disable_CreateTime;
      TextView tvStackDisableCreateTime = rootView.findViewById(id);
      if (tvStackDisableCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_stack_disable_CustName;
      TextView tvStackDisableCustName = rootView.findViewById(id);
      if (tvStackDisableCustName == null) {
        break missingId;
      }

      id = R.id.tv_stack_disable_Length;
      TextView tvStackDisableLength = rootView.findViewById(id);
      if (tvStackDisableLength == null) {
        break missingId;
      }

      id = R.id.tv_stack_disable_ModelSpec;
      TextView tvStackDisableModelSpec = rootView.findViewById(id);
      if (tvStackDisableModelSpec == null) {
        break missingId;
      }

      id = R.id.tv_stack_disable_palletId;
      TextView tvStackDisablePalletId = rootView.findViewById(id);
      if (tvStackDisablePalletId == null) {
        break missingId;
      }

      // The last lookup; a layout missing only tv_stack_in_count still runs all seventeen lookups
      // before it and then reports this id.
      id = R.id.tv_stack_in_count;
      TextView tvStackInCount = rootView.findViewById(id);
      if (tvStackInCount == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the argument order must match the
      // constructor's parameter order, because neighbouring parameters share a type and a swap
      // would still compile.
      return new ActivityStackInBinding((LinearLayout) rootView, barContainer, btnSave,
          etProCodeValue, etStackCodeValue, llBtn, llRv, llView, rvList, tvBarBack, tvBarTitle,
          tvProCodeTitle, tvStackCodeTitle, tvStackDisableCreateTime, tvStackDisableCustName,
          tvStackDisableLength, tvStackDisableModelSpec, tvStackDisablePalletId, tvStackInCount);
    }
    // getResourceName turns the integer id back into a name such as
    // package:id/tv_stack_code_title, so the message names the first missing view rather than a
    // raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
