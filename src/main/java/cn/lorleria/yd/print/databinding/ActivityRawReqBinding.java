/*
 * Keeps direct references to the twelve child views of the activity_raw_req layout so callers read
 * fields instead of searching the tree each time. The inflate methods build the layout and pass
 * its root to bind. bind finds each view by id in a fixed order and calls the private constructor
 * only after all twelve are found. A caller can inflate a fresh tree or bind a root it already
 * has. Either way the fields and getRoot then hold the same references for the life of the object,
 * and a layout missing any expected id makes bind throw instead of returning a partial binding.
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

public final class ActivityRawReqBinding implements ViewBinding {
  /**
   * The inflated root, which bind casts to LinearLayout; getRoot hands out this exact instance, so
   * callers pass it to setContentView or addView.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout barContainer;

  public final EditText etRawReqValue;

  public final EditText etRawValue;

  public final RecyclerView rvList;

  /**
   * Held as a LinearLayout because that is the type bind assigns the view found at tv_bar_back to.
   */
  public final LinearLayout tvBarBack;

  public final TextView tvBarTitle;

  public final TextView tvCreateNameTitle;

  public final TextView tvCreateNameValue;

  public final TextView tvOrderDateTitle;

  public final TextView tvOrderDateValue;

  public final TextView tvRawReqTitle;

  public final TextView tvRawTitle;

  /**
   * Only bind calls this, and only after checking every argument for null, so no field of a
   * constructed binding is null.
   */
  private ActivityRawReqBinding(LinearLayout rootView, ConstraintLayout barContainer,
      EditText etRawReqValue, EditText etRawValue, RecyclerView rvList, LinearLayout tvBarBack,
      TextView tvBarTitle, TextView tvCreateNameTitle, TextView tvCreateNameValue,
      TextView tvOrderDateTitle, TextView tvOrderDateValue, TextView tvRawReqTitle,
      TextView tvRawTitle) {
    this.rootView = rootView;
    this.barContainer = barContainer;
    this.etRawReqValue = etRawReqValue;
    this.etRawValue = etRawValue;
    this.rvList = rvList;
    this.tvBarBack = tvBarBack;
    this.tvBarTitle = tvBarTitle;
    this.tvCreateNameTitle = tvCreateNameTitle;
    this.tvCreateNameValue = tvCreateNameValue;
    this.tvOrderDateTitle = tvOrderDateTitle;
    this.tvOrderDateValue = tvOrderDateValue;
    this.tvRawReqTitle = tvRawReqTitle;
    this.tvRawTitle = tvRawTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent there is no container to take layout params from, so the root keeps whatever
   * its layout XML alone gives it.
   */
  public static ActivityRawReqBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRawReqBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent goes to the inflater only so it can create matching layout params, and attaching
    // is always refused here; attaching happens separately below, so bind receives the same root
    // in both cases.
    View root = inflater.inflate(R.layout.activity_raw_req, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout and a LinearLayout, because the constructor call
   * casts it; a different root type fails with ClassCastException, but only after all twelve
   * lookups succeed.
   */
  public static ActivityRawReqBinding bind(View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.bar_container;
      // findViewById searches rootView and its descendants and returns null when no view has this
      // id.
      ConstraintLayout barContainer = rootView.findViewById(id);
      if (barContainer == null) {
        break missingId;
      }

      id = R.id.et_raw_req_value;
      EditText etRawReqValue = rootView.findViewById(id);
      if (etRawReqValue == null) {
        break missingId;
      }

      id = R.id.et_raw_value;
      EditText etRawValue = rootView.findViewById(id);
      if (etRawValue == null) {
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

      id = R.id.tv_create_name_title;
      TextView tvCreateNameTitle = rootView.findViewById(id);
      if (tvCreateNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_name_value;
      TextView tvCreateNameValue = rootView.findViewById(id);
      if (tvCreateNameValue == null) {
        break missingId;
      }

      id = R.id.tv_order_date_title;
      TextView tvOrderDateTitle = rootView.findViewById(id);
      if (tvOrderDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_date_value;
      TextView tvOrderDateValue = rootView.findViewById(id);
      if (tvOrderDateValue == null) {
        break missingId;
      }

      id = R.id.tv_raw_req_title;
      TextView tvRawReqTitle = rootView.findViewById(id);
      if (tvRawReqTitle == null) {
        break missingId;
      }

      id = R.id.tv_raw_title;
      TextView tvRawTitle = rootView.findViewById(id);
      if (tvRawTitle == null) {
        break missingId;
      }

      // This line is reached only when all twelve lookups found a view.
      return new ActivityRawReqBinding((LinearLayout) rootView, barContainer, etRawReqValue,
          etRawValue, rvList, tvBarBack, tvBarTitle, tvCreateNameTitle, tvCreateNameValue,
          tvOrderDateTitle, tvOrderDateValue, tvRawReqTitle, tvRawTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if bar_container and et_raw_req_value are found but et_raw_value is not, the message ends in
    // id/et_raw_value. Only the first missing id in lookup order is reported, even when later
    // views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
