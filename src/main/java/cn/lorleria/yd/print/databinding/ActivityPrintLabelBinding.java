/*
 * Holds typed references to the nineteen required views of the label-printing layout. These
 * include three ShapeButtons, three text inputs (one of them a ShapeEditText) and a RecyclerView
 * for receipt detail rows. inflate builds the view tree and hands its root to bind, which finds
 * each view by ID in a fixed order and constructs the holder only after all are found. If any view
 * is absent, lookup stops there and an exception names its resource ID, so a mismatch between
 * layout and class shows when the screen is bound, not on first use of a field.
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
import com.hjq.shape.view.ShapeEditText;

public final class ActivityPrintLabelBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed through getRoot as a LinearLayout.
   */
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout barContainer;

  @NonNull
  public final ShapeButton btnAdd;

  @NonNull
  public final ShapeButton btnCut;

  @NonNull
  public final ShapeButton btnSave;

  /**
   * etLabelCountValue is a ShapeEditText while the other two inputs are plain EditText. A change
   * to either type in the layout must be matched here and in bind.
   */
  @NonNull
  public final ShapeEditText etLabelCountValue;

  @NonNull
  public final EditText etQtyValue;

  @NonNull
  public final EditText etReceiptValue;

  @NonNull
  public final LinearLayout llLabelCountValue;

  @NonNull
  public final RecyclerView rvReceiptDetail;

  /**
   * Despite its tv prefix, tvBarBack is a LinearLayout, and the lookup in bind expects the same
   * type.
   */
  @NonNull
  public final LinearLayout tvBarBack;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvComTimeTitle;

  @NonNull
  public final TextView tvComTimeValue;

  @NonNull
  public final TextView tvLabelCountTitle;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvReceiptTitle;

  @NonNull
  public final TextView tvSupplierTitle;

  @NonNull
  public final TextView tvSupplierValue;

  @NonNull
  public final TextView tvUnitValue;

  private ActivityPrintLabelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout barContainer, @NonNull ShapeButton btnAdd,
      @NonNull ShapeButton btnCut, @NonNull ShapeButton btnSave,
      @NonNull ShapeEditText etLabelCountValue, @NonNull EditText etQtyValue,
      @NonNull EditText etReceiptValue, @NonNull LinearLayout llLabelCountValue,
      @NonNull RecyclerView rvReceiptDetail, @NonNull LinearLayout tvBarBack,
      @NonNull TextView tvBarTitle, @NonNull TextView tvComTimeTitle,
      @NonNull TextView tvComTimeValue, @NonNull TextView tvLabelCountTitle,
      @NonNull TextView tvNumberTitle, @NonNull TextView tvReceiptTitle,
      @NonNull TextView tvSupplierTitle, @NonNull TextView tvSupplierValue,
      @NonNull TextView tvUnitValue) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.btnAdd = btnAdd;
    this.btnCut = btnCut;
    this.btnSave = btnSave;
    this.etLabelCountValue = etLabelCountValue;
    this.etQtyValue = etQtyValue;
    this.etReceiptValue = etReceiptValue;
    this.llLabelCountValue = llLabelCountValue;
    this.rvReceiptDetail = rvReceiptDetail;
    this.tvBarBack = tvBarBack;
    this.tvBarTitle = tvBarTitle;
    this.tvComTimeTitle = tvComTimeTitle;
    this.tvComTimeValue = tvComTimeValue;
    this.tvLabelCountTitle = tvLabelCountTitle;
    this.tvNumberTitle = tvNumberTitle;
    this.tvReceiptTitle = tvReceiptTitle;
    this.tvSupplierTitle = tvSupplierTitle;
    this.tvSupplierValue = tvSupplierValue;
    this.tvUnitValue = tvUnitValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root's layout_ attributes are dropped and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the parent only shapes the root's layout params. The
    // addView below attaches it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_print_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintLabelBinding bind(@NonNull View rootView) {
    // Records the ID under lookup so that the throw after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.bar_container;
      ConstraintLayout barContainer = rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.btn_add;
      // findViewById's result is cast to the declared type on assignment. A view with this ID but
      // of another class fails here with a ClassCastException, not with the missing-view
      // exception.
      ShapeButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_cut;
      ShapeButton btnCut = rootView.findViewById(id);
      if (btnCut == null) {
        break missingId;
      }

      id = R.id.btn_save;
      ShapeButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_label_count_value;
      ShapeEditText etLabelCountValue = rootView.findViewById(id);
      if (etLabelCountValue == null) {
        break missingId;
      }

      id = R.id.et_qty_value;
      EditText etQtyValue = rootView.findViewById(id);
      if (etQtyValue == null) {
        break missingId;
      }

      id = R.id.et_receipt_value;
      EditText etReceiptValue = rootView.findViewById(id);
      if (etReceiptValue == null) {
        break missingId;
      }

      id = R.id.ll_label_count_value;
      LinearLayout llLabelCountValue = rootView.findViewById(id);
      if (llLabelCountValue == null) {
        break missingId;
      }

      id = R.id.rv_receipt_detail;
      RecyclerView rvReceiptDetail = rootView.findViewById(id);
      if (rvReceiptDetail == null) {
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

      id = R.id.tv_com_time_title;
      TextView tvComTimeTitle = rootView.findViewById(id);
      if (tvComTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_com_time_value;
      TextView tvComTimeValue = rootView.findViewById(id);
      if (tvComTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_label_count_title;
      TextView tvLabelCountTitle = rootView.findViewById(id);
      if (tvLabelCountTitle == null) {
        break missingId;
      }

      id = R.id.tv_number_title;
      TextView tvNumberTitle = rootView.findViewById(id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = R.id.tv_receipt_title;
      TextView tvReceiptTitle = rootView.findViewById(id);
      if (tvReceiptTitle == null) {
        break missingId;
      }

      id = R.id.tv_supplier_title;
      TextView tvSupplierTitle = rootView.findViewById(id);
      if (tvSupplierTitle == null) {
        break missingId;
      }

      id = R.id.tv_supplier_value;
      TextView tvSupplierValue = rootView.findViewById(id);
      if (tvSupplierValue == null) {
        break missingId;
      }

      id = R.id.tv_unit_value;
      TextView tvUnitValue = rootView.findViewById(id);
      if (tvUnitValue == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. Argument order must match the
      // constructor's parameters; swapping two views of the same type would not be caught by the
      // compiler.
      return new ActivityPrintLabelBinding((LinearLayout) rootView, barContainer, btnAdd, btnCut,
          btnSave, etLabelCountValue, etQtyValue, etReceiptValue, llLabelCountValue,
          rvReceiptDetail, tvBarBack, tvBarTitle, tvComTimeTitle, tvComTimeValue, tvLabelCountTitle,
          tvNumberTitle, tvReceiptTitle, tvSupplierTitle, tvSupplierValue, tvUnitValue);
    }
    // For example, a layout lacking tv_unit_value passes eighteen checks, breaks at the last one,
    // and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so callers catching a missing view must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
