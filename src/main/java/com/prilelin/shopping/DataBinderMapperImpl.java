/*
 * Turns a layout resource id and its inflated root view into the matching binding object for this
 * package's 31 layouts. A layout id is first narrowed to a small local number through a sparse
 * table, then a switch on that number checks the root view's tag and constructs that layout's
 * binding class. Two nested holders serve the reverse lookups: from a tag string to a layout id,
 * and from a numeric binding-variable id to its name. Adding a layout means entering it in the
 * constant list, the sparse table, the switch and the tag map together, or one direction will miss
 * it.
 */
package com.prilelin.shopping;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prilelin.shopping.databinding.ActivityAboutBindingImpl;
import com.prilelin.shopping.databinding.ActivityAddressDetailsBindingImpl;
import com.prilelin.shopping.databinding.ActivityAddressesBindingImpl;
import com.prilelin.shopping.databinding.ActivityCartBindingImpl;
import com.prilelin.shopping.databinding.ActivityHistoryDetailsBindingImpl;
import com.prilelin.shopping.databinding.ActivityHistoryListBindingImpl;
import com.prilelin.shopping.databinding.ActivityLoginBindingImpl;
import com.prilelin.shopping.databinding.ActivityOrderBindingImpl;
import com.prilelin.shopping.databinding.ActivityPersonalInformationBindingImpl;
import com.prilelin.shopping.databinding.ActivitySplashBindingImpl;
import com.prilelin.shopping.databinding.ActivityVendorDetailsBindingImpl;
import com.prilelin.shopping.databinding.ActivityVendorsListBindingImpl;
import com.prilelin.shopping.databinding.ActivityWalletBindingImpl;
import com.prilelin.shopping.databinding.FragmentHistoryListBindingImpl;
import com.prilelin.shopping.databinding.FragmentLoginBindingImpl;
import com.prilelin.shopping.databinding.FragmentLoginLoadingBindingImpl;
import com.prilelin.shopping.databinding.FragmentLoginMethodBindingImpl;
import com.prilelin.shopping.databinding.FragmentLoginPhoneNumberBindingImpl;
import com.prilelin.shopping.databinding.FragmentLoginPhoneVerifyBindingImpl;
import com.prilelin.shopping.databinding.FragmentLoginVerifyBindingImpl;
import com.prilelin.shopping.databinding.FragmentSignupBindingImpl;
import com.prilelin.shopping.databinding.FragmentVendorInfoBindingImpl;
import com.prilelin.shopping.databinding.FragmentVendorMenuBindingImpl;
import com.prilelin.shopping.databinding.ItemAddressBindingImpl;
import com.prilelin.shopping.databinding.ItemAddressSelectBindingImpl;
import com.prilelin.shopping.databinding.ItemCartBindingImpl;
import com.prilelin.shopping.databinding.ItemHistoryListBindingImpl;
import com.prilelin.shopping.databinding.ItemVendorGalleryBindingImpl;
import com.prilelin.shopping.databinding.ItemVendorMenuBindingImpl;
import com.prilelin.shopping.databinding.ItemVendorReviewBindingImpl;
import com.prilelin.shopping.databinding.ItemVendorsListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract with no instance state, so every method reads
 * only the static tables and any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers for the layouts run from 1 to 31 without gaps. None is 0, because the sparse
   * lookup returns 0 for a layout id it does not hold, and getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDRESSDETAILS = 2;

  private static final int LAYOUT_ACTIVITYADDRESSES = 3;

  private static final int LAYOUT_ACTIVITYCART = 4;

  private static final int LAYOUT_ACTIVITYHISTORYDETAILS = 5;

  private static final int LAYOUT_ACTIVITYHISTORYLIST = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYORDER = 8;

  private static final int LAYOUT_ACTIVITYPERSONALINFORMATION = 9;

  private static final int LAYOUT_ACTIVITYSPLASH = 10;

  private static final int LAYOUT_ACTIVITYVENDORDETAILS = 11;

  private static final int LAYOUT_ACTIVITYVENDORSLIST = 12;

  private static final int LAYOUT_ACTIVITYWALLET = 13;

  private static final int LAYOUT_FRAGMENTHISTORYLIST = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTLOGINLOADING = 16;

  private static final int LAYOUT_FRAGMENTLOGINMETHOD = 17;

  private static final int LAYOUT_FRAGMENTLOGINPHONENUMBER = 18;

  private static final int LAYOUT_FRAGMENTLOGINPHONEVERIFY = 19;

  private static final int LAYOUT_FRAGMENTLOGINVERIFY = 20;

  private static final int LAYOUT_FRAGMENTSIGNUP = 21;

  private static final int LAYOUT_FRAGMENTVENDORINFO = 22;

  private static final int LAYOUT_FRAGMENTVENDORMENU = 23;

  private static final int LAYOUT_ITEMADDRESS = 24;

  private static final int LAYOUT_ITEMADDRESSSELECT = 25;

  private static final int LAYOUT_ITEMCART = 26;

  private static final int LAYOUT_ITEMHISTORYLIST = 27;

  private static final int LAYOUT_ITEMVENDORGALLERY = 28;

  private static final int LAYOUT_ITEMVENDORMENU = 29;

  private static final int LAYOUT_ITEMVENDORREVIEW = 30;

  /**
   * Highest local number; it matches the 31 used as the initial capacity of the sparse table below
   * and of the tag map.
   */
  private static final int LAYOUT_ITEMVENDORSLIST = 31;

  /**
   * Maps each R.layout resource id to its local number. It is filled once in the static block and
   * only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // One entry per layout, keyed by the resource id. The value stored here must be the same
    // constant as the switch case that builds that layout's binding, or the wrong binding class
    // would be created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_details, LAYOUT_ACTIVITYADDRESSDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addresses, LAYOUT_ACTIVITYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_details, LAYOUT_ACTIVITYHISTORYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_list, LAYOUT_ACTIVITYHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_information, LAYOUT_ACTIVITYPERSONALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendor_details, LAYOUT_ACTIVITYVENDORDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vendors_list, LAYOUT_ACTIVITYVENDORSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_loading, LAYOUT_FRAGMENTLOGINLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_method, LAYOUT_FRAGMENTLOGINMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone_number, LAYOUT_FRAGMENTLOGINPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_phone_verify, LAYOUT_FRAGMENTLOGINPHONEVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_verify, LAYOUT_FRAGMENTLOGINVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signup, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_info, LAYOUT_FRAGMENTVENDORINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vendor_menu, LAYOUT_FRAGMENTVENDORMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_select, LAYOUT_ITEMADDRESSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history_list, LAYOUT_ITEMHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_gallery, LAYOUT_ITEMVENDORGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_menu, LAYOUT_ITEMVENDORMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendor_review, LAYOUT_ITEMVENDORREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vendors_list, LAYOUT_ITEMVENDORSLIST);
  }

  /**
   * Builds the binding for a single-root layout. It returns null when the layout id is not in the
   * table. It throws RuntimeException when the view has no tag, and IllegalArgumentException when
   * the tag names a different layout or variant.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so a layout id not in the table falls through
    // to the null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive means the layout is one of the 31 above; every stored value is 1 or more, so no
    // negative result can come back.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so an unknown layout with an untagged view
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the literal "layout/<name>_0". Because equals is called on
      // the literal, a tag that is not a String simply fails the comparison instead of causing an
      // error.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUT: {
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which uses its
          // toString, so a mismatched view can be traced from the exception.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSDETAILS: {
          if ("layout/activity_address_details_0".equals(tag)) {
            return new ActivityAddressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSES: {
          if ("layout/activity_addresses_0".equals(tag)) {
            return new ActivityAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYDETAILS: {
          if ("layout/activity_history_details_0".equals(tag)) {
            return new ActivityHistoryDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORYLIST: {
          if ("layout/activity_history_list_0".equals(tag)) {
            return new ActivityHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDER: {
          if ("layout/activity_order_0".equals(tag)) {
            return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALINFORMATION: {
          if ("layout/activity_personal_information_0".equals(tag)) {
            return new ActivityPersonalInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_information is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORDETAILS: {
          if ("layout/activity_vendor_details_0".equals(tag)) {
            return new ActivityVendorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORSLIST: {
          if ("layout/activity_vendors_list_0".equals(tag)) {
            return new ActivityVendorsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendors_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORYLIST: {
          if ("layout/fragment_history_list_0".equals(tag)) {
            return new FragmentHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINLOADING: {
          if ("layout/fragment_login_loading_0".equals(tag)) {
            return new FragmentLoginLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINMETHOD: {
          if ("layout/fragment_login_method_0".equals(tag)) {
            return new FragmentLoginMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_method is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONENUMBER: {
          if ("layout/fragment_login_phone_number_0".equals(tag)) {
            return new FragmentLoginPhoneNumberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone_number is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINPHONEVERIFY: {
          if ("layout/fragment_login_phone_verify_0".equals(tag)) {
            return new FragmentLoginPhoneVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_phone_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINVERIFY: {
          if ("layout/fragment_login_verify_0".equals(tag)) {
            return new FragmentLoginVerifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_verify is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_signup_0".equals(tag)) {
            return new FragmentSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORINFO: {
          if ("layout/fragment_vendor_info_0".equals(tag)) {
            return new FragmentVendorInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVENDORMENU: {
          if ("layout/fragment_vendor_menu_0".equals(tag)) {
            return new FragmentVendorMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vendor_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESSSELECT: {
          if ("layout/item_address_select_0".equals(tag)) {
            return new ItemAddressSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address_select is invalid. Received: " + tag);
        }
        // Worked case: for R.layout.item_cart the table gives 26, so this case runs. A tag of
        // "layout/item_cart_0" returns a new ItemCartBindingImpl, while "layout/item_cart_1"
        // throws IllegalArgumentException.
        case  LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORYLIST: {
          if ("layout/item_history_list_0".equals(tag)) {
            return new ItemHistoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVENDORGALLERY: {
          if ("layout/item_vendor_gallery_0".equals(tag)) {
            return new ItemVendorGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vendor_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVENDORMENU: {
          if ("layout/item_vendor_menu_0".equals(tag)) {
            return new ItemVendorMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vendor_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVENDORREVIEW: {
          if ("layout/item_vendor_review_0".equals(tag)) {
            return new ItemVendorReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vendor_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVENDORSLIST: {
          if ("layout/item_vendors_list_0".equals(tag)) {
            return new ItemVendorsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vendors_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0, since every case above either returns or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views. It returns null for a null or empty array,
   * and for every layout id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method; for a known layout, only the first view's tag is
    // checked.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected, and a null tag there throws even though no binding would be
      // built.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No layout in this mapper has a multi-view case, so the result is null whenever no exception
    // was thrown.
    return null;
  }

  /**
   * Reverse of the tag check above: turns a tag string into its R.layout id. It returns 0 when the
   * tag is null or is not one of the 31 known strings.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns the same 0 as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the Integer only when it is present; returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding-variable id from 0 to 11. SparseArray.get returns null for any
   * other id, and that null is passed on to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list holding a new instance of each of the two other mappers on every call; the
   * capacity of 2 matches the number added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx baseAdapters package, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from this app's common package, added second.
    result.add(new com.prilelin.shopping.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the tag-to-layout map in a nested class. By Java class-initialisation rules, the map is
   * therefore built on the first getLayoutId call that reaches it, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same "layout/<name>_0" strings the switch in getDataBinder accepts, and values
     * are the R.layout ids. getLayoutId and getDataBinder agree only while both lists are kept in
     * step.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);
    static {
      // Suffix _0 is the only variant listed for each layout, so a tag with any other suffix maps
      // to 0.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_address_details_0", R.layout.activity_address_details);
      sKeys.put("layout/activity_addresses_0", R.layout.activity_addresses);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_history_details_0", R.layout.activity_history_details);
      sKeys.put("layout/activity_history_list_0", R.layout.activity_history_list);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_personal_information_0", R.layout.activity_personal_information);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_vendor_details_0", R.layout.activity_vendor_details);
      sKeys.put("layout/activity_vendors_list_0", R.layout.activity_vendors_list);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/fragment_history_list_0", R.layout.fragment_history_list);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_loading_0", R.layout.fragment_login_loading);
      sKeys.put("layout/fragment_login_method_0", R.layout.fragment_login_method);
      sKeys.put("layout/fragment_login_phone_number_0", R.layout.fragment_login_phone_number);
      sKeys.put("layout/fragment_login_phone_verify_0", R.layout.fragment_login_phone_verify);
      sKeys.put("layout/fragment_login_verify_0", R.layout.fragment_login_verify);
      sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
      sKeys.put("layout/fragment_vendor_info_0", R.layout.fragment_vendor_info);
      sKeys.put("layout/fragment_vendor_menu_0", R.layout.fragment_vendor_menu);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_address_select_0", R.layout.item_address_select);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_history_list_0", R.layout.item_history_list);
      sKeys.put("layout/item_vendor_gallery_0", R.layout.item_vendor_gallery);
      sKeys.put("layout/item_vendor_menu_0", R.layout.item_vendor_menu);
      sKeys.put("layout/item_vendor_review_0", R.layout.item_vendor_review);
      sKeys.put("layout/item_vendors_list_0", R.layout.item_vendors_list);
    }
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. Like the layout holder, it is filled the
   * first time that method reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 12 equals the number of entries, ids 0 through 11.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(12);
    static {
      // Id 0 is named "_all", while ids 1 to 11 follow the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "discount");
      sKeys.put(3, "fee");
      sKeys.put(4, "item");
      sKeys.put(5, "loading");
      sKeys.put(6, "order");
      sKeys.put(7, "orderItem");
      sKeys.put(8, "review");
      sKeys.put(9, "time");
      sKeys.put(10, "user");
      // Highest id; a caller asking for 12 or more, or for a negative id, gets null.
      sKeys.put(11, "vendor");
    }
  }
}
