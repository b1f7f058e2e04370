/*
 * Turns the view tree of R.layout.activity_stack_out into one object with typed, final references
 * to its bar, save button, two text inputs, three LinearLayout sections, RecyclerView and TextView
 * labels. Both inflate overloads build the tree and pass its root to bind. bind resolves every
 * required child by id and creates the instance only when all of them are found. Beyond those
 * references the object keeps no state, and getRoot returns the LinearLayout that every other
 * field hangs from.
 */
package cn.lorleria.yd.print.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorleria.yd.print.R;

import com.hjq.shape.view.ShapeButton;

/**
 * The constructor is private, so instances come only from bind. Every public field is therefore
 * non-null once an instance exists, because bind refuses to build one while any child is missing.
 */
public final class ActivityStackOutBinding implements ViewBinding {
  /**
   * This is the same view object passed to bind, cast to LinearLayout. It stays private and is
   * reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final ShapeButton btnSave;

  @NonNull
  public final EditText etProCodeValue;

  @NonNull
  public final EditText etStackCodeValue;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llRv;

  @NonNull
  public final LinearLayout llView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout tvBarBack;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvProCodeTitle;

  @NonNull
  public final TextView tvStackCodeTitle;

  @NonNull
  public final TextView tvStackCount;

  @NonNull
  public final TextView tvStackDisableCreateTime;

  @NonNull
  public final TextView tvStackDisableCustName;

  @NonNull
  public final TextView tvStackDisableLength;

  @NonNull
  public final TextView tvStackDisableModelSpec;

  @NonNull
  public final TextView tvStackDisablePalletId;

  /**
   * Stores the references as given, without checks, because bind has already ruled out nulls. Many
   * parameters share the TextView or LinearLayout type, so swapping two of them in the bind call
   * would still compile but bind the wrong widgets.
   */
  private ActivityStackOutBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout barContainer, @NonNull ShapeButton btnSave,
      @NonNull EditText etProCodeValue, @NonNull EditText etStackCodeValue,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llRv, @NonNull LinearLayout llView,
      @NonNull RecyclerView rvList, @NonNull LinearLayout tvBarBack, @NonNull TextView tvBarTitle,
      @NonNull TextView tvProCodeTitle, @NonNull TextView tvStackCodeTitle,
      @NonNull TextView tvStackCount, @NonNull TextView tvStackDisableCreateTime,
      @NonNull TextView tvStackDisableCustName, @NonNull TextView tvStackDisableLength,
      @NonNull TextView tvStackDisableModelSpec, @NonNull TextView tvStackDisablePalletId) {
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
    this.tvStackCount = tvStackCount;
    this.tvStackDisableCreateTime = tvStackDisableCreateTime;
    this.tvStackDisableCustName = tvStackDisableCustName;
    this.tvStackDisableLength = tvStackDisableLength;
    this.tvStackDisableModelSpec = tvStackDisableModelSpec;
    this.tvStackDisablePalletId = tvStackDisablePalletId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityStackOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to LayoutInflater only so that layout parameters are created for the root.
   * Attaching is always false there and is done afterwards with addView, so the root itself, not
   * the parent, is what reaches bind. When attachToParent is true, parent must be non-null, or
   * addView is called on null.
   */
  @NonNull
  public static ActivityStackOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stack_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the root's subtree with findViewById in a fixed order. If a view is found under the
   * right id but is a different widget class, the assignment throws ClassCastException. The root
   * is cast to LinearLayout only after every lookup succeeds, so a root of another type fails with
   * ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public static ActivityStackOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup so that on break it still holds the view that was not
      // found. For example, if bar_container matches but btn_save is absent, the block exits with
      // id = R.id.btn_save.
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

      id = R.id.et_pro_code_value;
      EditText etProCodeValue = rootView.findViewById(id);
      if (etProCodeValue == null) {
        break missingId;
      }

      id = R.id.et_stack_code_value;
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

      id = R.id.tv_stack_count;
      TextView tvStackCount = rootView.findViewById(id);
      if (tvStackCount == null) {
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

      // Reached only when all eighteen lookups returned views. The argument order must follow the
      // constructor's parameter list exactly.
      return new ActivityStackOutBinding((LinearLayout) rootView, barContainer, btnSave,
          etProCodeValue, etStackCodeValue, llBtn, llRv, llView, rvList, tvBarBack, tvBarTitle,
          tvProCodeTitle, tvStackCodeTitle, tvStackCount, tvStackDisableCreateTime,
          tvStackDisableCustName, tvStackDisableLength, tvStackDisableModelSpec,
          tvStackDisablePalletId);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, through the
    // root's Resources. The message then reads, for example, "Missing required view with ID:
    // …:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull return: bind never hands back a binding with some fields
    // unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
