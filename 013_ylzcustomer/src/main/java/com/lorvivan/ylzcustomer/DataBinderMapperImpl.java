/*
 * Turns layout values into binding objects for 123 layouts, and turns tag strings and small
 * numeric ids back into layout values and names. A static SparseIntArray maps each R.layout value
 * to a dense internal number from 1 to 123. getDataBinder switches on that number, checks the root
 * view's tag against the one string that layout accepts, and either constructs the matching
 * binding class or throws. getLayoutId runs the other way, from a tag string to its R.layout
 * value, through a HashMap held in a nested holder class, and convertBrIdToString reads a
 * one-entry SparseArray in a second holder. All tables are filled in static initializers and only
 * read by the methods here, so instances carry no state of their own, and collectDependencies adds
 * one further mapper from the androidx base adapters package.
 */
package com.lorvivan.ylzcustomer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.databinding.ActivityAboutUsBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAccountBillExportBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAccountDetailBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAddAddressBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAddDriverBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAddReceiveAddress1BindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAddUsuallyLineBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAddcardBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAddressBookBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAlreadyRzBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAppealBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAuthenBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAuthenFinishedBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityAuthenStep2BindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityBankcardBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityBillDetailBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityBillHelpBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityBillRecordBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityBusinessBillBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCalculateDistanceBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCancelOrderBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCancelRuleBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCaptureBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCarStyleBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCardDetailBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCardnoCopyBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCashierBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityChooseAddressOnMapBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityChooseFeeBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityChooseLocationBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityChooseNoBillOrderBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCityDeliveryChooseLocationBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCityExpressBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCityExpressChooseLocationBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCityListBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCoinBusinessBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCoinConfirmDhBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCoinDetailBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCoinRuleBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCollectionDriverBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityComplaintInfoBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCountryDeliveryChooseLocationBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCountrySendBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCreateOrderOkBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCustomerBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityCustomerDetailsBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityDataGetBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityDriverBlockBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityDriverMoreInfoBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityEvaluationBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityFaceAuthBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityFeeStandardBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityGoodsInfoBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityGoodsMoveBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityHelpMeBuyBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityInputMsgBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityInviteAwardRuleBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityInviteCodeBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityInviteHasMoneyBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityInvoiceHeaderBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityInvoiceOrderDetailBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityLaheiBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityLogin2BindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityLoginBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMainBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMessageNotificationBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityModifyBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMoreInfoBillDetailBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMoreInfoBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMoveOrderBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMsgLoginBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMyAccountBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMyCouponBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMyCouponNewBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMyDhBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMyInvoiceBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityMySuggestionBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityNearbyDetailStationBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityNearbyHelpBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityNewInvoiceHeaderAddBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityOrderNoteBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityPasswordSettingBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityPayOrderSuccessBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityPaySettingBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityPaySuccessBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityPayorderBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityReceiveAddressBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityRetrievalPasswordBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityRouteBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityRouteCompleteBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivitySearchOrderBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivitySendFeeStandardBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivitySendGoodsRecordBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivitySettingBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivitySingBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivitySplashBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivitySubmitSuccessBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivitySuggestionBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityTixianBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityTousuBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityUnbindSuccessBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityUsuallyLineBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityWalletBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityWriteDeliverySendAddressBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ActivityWriteInvoiceBindingImpl;
import com.lorvivan.ylzcustomer.databinding.AddressPopupwindowBindingImpl;
import com.lorvivan.ylzcustomer.databinding.CoinChooseAddressBindingImpl;
import com.lorvivan.ylzcustomer.databinding.FragmentAccountBillBindingImpl;
import com.lorvivan.ylzcustomer.databinding.FragmentIndexBindingImpl;
import com.lorvivan.ylzcustomer.databinding.FragmentMessageBindingImpl;
import com.lorvivan.ylzcustomer.databinding.FragmentMineBindingImpl;
import com.lorvivan.ylzcustomer.databinding.FragmentMyDhBindingImpl;
import com.lorvivan.ylzcustomer.databinding.FragmentOrderBindingImpl;
import com.lorvivan.ylzcustomer.databinding.FragmentTabBindingImpl;
import com.lorvivan.ylzcustomer.databinding.FragmentTotalBillBindingImpl;
import com.lorvivan.ylzcustomer.databinding.ItemSearchPosBindingImpl;
import com.lorvivan.ylzcustomer.databinding.PopCarLengthStyleBindingImpl;
import com.lorvivan.ylzcustomer.databinding.PopGoodsInfoBindingImpl;
import com.lorvivan.ylzcustomer.databinding.SuggestionRebackResultBindingImpl;
import com.lorvivan.ylzcustomer.databinding.TabFragment2BindingImpl;
import com.lorvivan.ylzcustomer.databinding.TabFragment3BindingImpl;
import com.lorvivan.ylzcustomer.databinding.TabFragment4BindingImpl;
import com.lorvivan.ylzcustomer.databinding.VieWentiBuchognBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, so every instance reads the same static tables and any two instances
 * give identical answers. Keeping a layout working here takes four matching edits: its constant,
 * its put in the static block below, its case and tag string in getDataBinder, and its entry in
 * InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. getDataBinder treats any result above 0 as a registered layout, so 0 must stay unused to
   * mean unknown.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTBILLEXPORT = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTDETAIL = 3;

  private static final int LAYOUT_ACTIVITYADDADDRESS = 4;

  /**
   * Declared in alphabetical order of constant names but numbered in the order of the layout
   * names. activity_add_address (4), activity_add_driver (5), activity_add_receive_address_1 (6)
   * and activity_add_usually_line (7) all sort before activity_addcard, because the underscore
   * after activity_add comes before the letter c. That is why ADDCARD is 8 although it is declared
   * ahead of 5, 6 and 7.
   */
  private static final int LAYOUT_ACTIVITYADDCARD = 8;

  private static final int LAYOUT_ACTIVITYADDDRIVER = 5;

  private static final int LAYOUT_ACTIVITYADDRECEIVEADDRESS1 = 6;

  /**
   * activity_addcard and activity_address_book first differ right after activity_add, where c
   * sorts before r. That places ADDRESSBOOK at 9, directly after ADDCARD at 8.
   */
  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 9;

  /**
   * Any new layout must take a number that none of the other 123 constants uses. Two equal
   * constants would give two identical case labels in getDataBinder, which Java rejects at compile
   * time.
   */
  private static final int LAYOUT_ACTIVITYADDUSUALLYLINE = 7;

  private static final int LAYOUT_ACTIVITYALREADYRZ = 10;

  private static final int LAYOUT_ACTIVITYAPPEAL = 11;

  private static final int LAYOUT_ACTIVITYAUTHEN = 12;

  private static final int LAYOUT_ACTIVITYAUTHENFINISHED = 13;

  private static final int LAYOUT_ACTIVITYAUTHENSTEP2 = 14;

  private static final int LAYOUT_ACTIVITYBANKCARD = 15;

  private static final int LAYOUT_ACTIVITYBILLDETAIL = 16;

  private static final int LAYOUT_ACTIVITYBILLHELP = 17;

  private static final int LAYOUT_ACTIVITYBILLRECORD = 18;

  private static final int LAYOUT_ACTIVITYBUSINESSBILL = 19;

  private static final int LAYOUT_ACTIVITYCALCULATEDISTANCE = 20;

  private static final int LAYOUT_ACTIVITYCANCELORDER = 21;

  private static final int LAYOUT_ACTIVITYCANCELRULE = 22;

  private static final int LAYOUT_ACTIVITYCAPTURE = 23;

  /**
   * activity_car_style sorts before activity_card_detail, because after activity_car the
   * underscore precedes d. So CARSTYLE gets 24 and CARDDETAIL 25, whatever the declaration order
   * here.
   */
  private static final int LAYOUT_ACTIVITYCARDDETAIL = 25;

  /**
   * activity_card_detail and activity_cardno_copy part after activity_card, where the underscore
   * precedes n, giving 25 and then 26.
   */
  private static final int LAYOUT_ACTIVITYCARDNOCOPY = 26;

  /**
   * Sits out of numeric order in this list. Both the static block and the switch place it between
   * CAPTURE (23) and CARDDETAIL (25), which matches its value.
   */
  private static final int LAYOUT_ACTIVITYCARSTYLE = 24;

  private static final int LAYOUT_ACTIVITYCASHIER = 27;

  private static final int LAYOUT_ACTIVITYCHOOSEADDRESSONMAP = 28;

  private static final int LAYOUT_ACTIVITYCHOOSEFEE = 29;

  private static final int LAYOUT_ACTIVITYCHOOSELOCATION = 30;

  private static final int LAYOUT_ACTIVITYCHOOSENOBILLORDER = 31;

  private static final int LAYOUT_ACTIVITYCITYDELIVERYCHOOSELOCATION = 32;

  /**
   * activity_city_express is a prefix of activity_city_express_choose_location, and a shorter
   * prefix sorts first. So this constant is 33 and the longer name follows at 34.
   */
  private static final int LAYOUT_ACTIVITYCITYEXPRESS = 33;

  private static final int LAYOUT_ACTIVITYCITYEXPRESSCHOOSELOCATION = 34;

  private static final int LAYOUT_ACTIVITYCITYLIST = 35;

  private static final int LAYOUT_ACTIVITYCOINBUSINESS = 36;

  private static final int LAYOUT_ACTIVITYCOINCONFIRMDH = 37;

  private static final int LAYOUT_ACTIVITYCOINDETAIL = 38;

  private static final int LAYOUT_ACTIVITYCOINRULE = 39;

  private static final int LAYOUT_ACTIVITYCOLLECTIONDRIVER = 40;

  private static final int LAYOUT_ACTIVITYCOMPLAINTINFO = 41;

  private static final int LAYOUT_ACTIVITYCOUNTRYDELIVERYCHOOSELOCATION = 42;

  private static final int LAYOUT_ACTIVITYCOUNTRYSEND = 43;

  private static final int LAYOUT_ACTIVITYCREATEORDEROK = 44;

  private static final int LAYOUT_ACTIVITYCUSTOMER = 45;

  private static final int LAYOUT_ACTIVITYCUSTOMERDETAILS = 46;

  private static final int LAYOUT_ACTIVITYDATAGET = 47;

  private static final int LAYOUT_ACTIVITYDRIVERBLOCK = 48;

  private static final int LAYOUT_ACTIVITYDRIVERMOREINFO = 49;

  private static final int LAYOUT_ACTIVITYEVALUATION = 50;

  private static final int LAYOUT_ACTIVITYFACEAUTH = 51;

  private static final int LAYOUT_ACTIVITYFEESTANDARD = 52;

  private static final int LAYOUT_ACTIVITYGOODSINFO = 53;

  private static final int LAYOUT_ACTIVITYGOODSMOVE = 54;

  private static final int LAYOUT_ACTIVITYHELPMEBUY = 55;

  private static final int LAYOUT_ACTIVITYINPUTMSG = 56;

  private static final int LAYOUT_ACTIVITYINVITEAWARDRULE = 57;

  private static final int LAYOUT_ACTIVITYINVITECODE = 58;

  private static final int LAYOUT_ACTIVITYINVITEHASMONEY = 59;

  private static final int LAYOUT_ACTIVITYINVOICEHEADER = 60;

  private static final int LAYOUT_ACTIVITYINVOICEORDERDETAIL = 61;

  private static final int LAYOUT_ACTIVITYLAHEI = 62;

  /**
   * activity_login is a prefix of activity_login2, so LOGIN takes 63 and LOGIN2 64. The two
   * layouts still have fully separate tags and cases.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 63;

  private static final int LAYOUT_ACTIVITYLOGIN2 = 64;

  private static final int LAYOUT_ACTIVITYMAIN = 65;

  private static final int LAYOUT_ACTIVITYMESSAGENOTIFICATION = 66;

  private static final int LAYOUT_ACTIVITYMODIFY = 67;

  private static final int LAYOUT_ACTIVITYMOREINFO = 68;

  private static final int LAYOUT_ACTIVITYMOREINFOBILLDETAIL = 69;

  private static final int LAYOUT_ACTIVITYMOVEORDER = 70;

  private static final int LAYOUT_ACTIVITYMSGLOGIN = 71;

  private static final int LAYOUT_ACTIVITYMYACCOUNT = 72;

  /**
   * Same prefix rule as for the login pair: activity_my_coupon (73) comes just before
   * activity_my_coupon_new (74).
   */
  private static final int LAYOUT_ACTIVITYMYCOUPON = 73;

  private static final int LAYOUT_ACTIVITYMYCOUPONNEW = 74;

  /**
   * Its layout name is activity_my_dh, distinct from fragment_my_dh (FRAGMENTMYDH, 112). The two
   * take numbers far apart because activity_ names all precede fragment_ names.
   */
  private static final int LAYOUT_ACTIVITYMYDH = 75;

  private static final int LAYOUT_ACTIVITYMYINVOICE = 76;

  private static final int LAYOUT_ACTIVITYMYSUGGESTION = 77;

  private static final int LAYOUT_ACTIVITYNEARBYDETAILSTATION = 78;

  private static final int LAYOUT_ACTIVITYNEARBYHELP = 79;

  private static final int LAYOUT_ACTIVITYNEWINVOICEHEADERADD = 80;

  private static final int LAYOUT_ACTIVITYORDERNOTE = 81;

  private static final int LAYOUT_ACTIVITYPASSWORDSETTING = 82;

  private static final int LAYOUT_ACTIVITYPAYORDERSUCCESS = 83;

  private static final int LAYOUT_ACTIVITYPAYSETTING = 84;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 85;

  /**
   * activity_pay_order_success (83), activity_pay_setting (84) and activity_pay_success (85) all
   * sort before activity_payorder, since after activity_pay the underscore precedes o. So PAYORDER
   * is 86 although its name reads as the shortest of the four.
   */
  private static final int LAYOUT_ACTIVITYPAYORDER = 86;

  private static final int LAYOUT_ACTIVITYRECEIVEADDRESS = 87;

  private static final int LAYOUT_ACTIVITYRETRIEVALPASSWORD = 88;

  private static final int LAYOUT_ACTIVITYROUTE = 89;

  private static final int LAYOUT_ACTIVITYROUTECOMPLETE = 90;

  private static final int LAYOUT_ACTIVITYSEARCHORDER = 91;

  private static final int LAYOUT_ACTIVITYSENDFEESTANDARD = 92;

  private static final int LAYOUT_ACTIVITYSENDGOODSRECORD = 93;

  private static final int LAYOUT_ACTIVITYSETTING = 94;

  private static final int LAYOUT_ACTIVITYSING = 95;

  private static final int LAYOUT_ACTIVITYSPLASH = 96;

  private static final int LAYOUT_ACTIVITYSUBMITSUCCESS = 97;

  private static final int LAYOUT_ACTIVITYSUGGESTION = 98;

  private static final int LAYOUT_ACTIVITYTIXIAN = 99;

  private static final int LAYOUT_ACTIVITYTOUSU = 100;

  private static final int LAYOUT_ACTIVITYUNBINDSUCCESS = 101;

  private static final int LAYOUT_ACTIVITYUSUALLYLINE = 102;

  private static final int LAYOUT_ACTIVITYWALLET = 103;

  private static final int LAYOUT_ACTIVITYWRITEDELIVERYSENDADDRESS = 104;

  private static final int LAYOUT_ACTIVITYWRITEINVOICE = 105;

  /**
   * The activity_ layouts fill 1 to 105. From here the numbers continue with names that do not
   * start with activity_, still in name order: address_popupwindow at 106, coin_choose_address at
   * 107, then the fragment_ group.
   */
  private static final int LAYOUT_ADDRESSPOPUPWINDOW = 106;

  private static final int LAYOUT_COINCHOOSEADDRESS = 107;

  /**
   * The eight fragment_ layouts occupy the contiguous run 108 to 115.
   */
  private static final int LAYOUT_FRAGMENTACCOUNTBILL = 108;

  private static final int LAYOUT_FRAGMENTINDEX = 109;

  private static final int LAYOUT_FRAGMENTMESSAGE = 110;

  private static final int LAYOUT_FRAGMENTMINE = 111;

  private static final int LAYOUT_FRAGMENTMYDH = 112;

  private static final int LAYOUT_FRAGMENTORDER = 113;

  private static final int LAYOUT_FRAGMENTTAB = 114;

  private static final int LAYOUT_FRAGMENTTOTALBILL = 115;

  /**
   * item_search_pos, pop_car_length_style and pop_goods_info follow at 116 to 118, in name order
   * after the fragment_ run.
   */
  private static final int LAYOUT_ITEMSEARCHPOS = 116;

  private static final int LAYOUT_POPCARLENGTHSTYLE = 117;

  private static final int LAYOUT_POPGOODSINFO = 118;

  private static final int LAYOUT_SUGGESTIONREBACKRESULT = 119;

  /**
   * tab_fragment2, tab_fragment3 and tab_fragment4 take the consecutive numbers 120 to 122.
   */
  private static final int LAYOUT_TABFRAGMENT2 = 120;

  private static final int LAYOUT_TABFRAGMENT3 = 121;

  private static final int LAYOUT_TABFRAGMENT4 = 122;

  /**
   * The highest number, 123, equals the count of layout constants and also the initial capacity
   * given to both layout tables below.
   */
  private static final int LAYOUT_VIEWENTIBUCHOGN = 123;

  /**
   * Keyed by the R.layout value; each entry holds the internal number. The capacity of 123 matches
   * the 123 puts below, which under SparseIntArray's contract fit without another allocation. A
   * miss returns 0, which getDataBinder reads as an unregistered layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(123);

  static {
    // Runs once, when the class is initialised, so the table is full before any getDataBinder call
    // can read it. SparseIntArray keeps its keys sorted itself, so the order of these puts does
    // not change the resulting table. Because put overwrites, a repeated key would keep only its
    // last value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_bill_export, LAYOUT_ACTIVITYACCOUNTBILLEXPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_detail, LAYOUT_ACTIVITYACCOUNTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_address, LAYOUT_ACTIVITYADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_driver, LAYOUT_ACTIVITYADDDRIVER);
    // The layout name itself ends in _1. The tag strings for it in the switch and in
    // InnerLayoutIdLookup append the usual _0, giving activity_add_receive_address_1_0, so only
    // that final _0 is the suffix every tag here shares.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_receive_address_1, LAYOUT_ACTIVITYADDRECEIVEADDRESS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_usually_line, LAYOUT_ACTIVITYADDUSUALLYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_addcard, LAYOUT_ACTIVITYADDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_already_rz, LAYOUT_ACTIVITYALREADYRZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_appeal, LAYOUT_ACTIVITYAPPEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authen, LAYOUT_ACTIVITYAUTHEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authen_finished, LAYOUT_ACTIVITYAUTHENFINISHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authen_step2, LAYOUT_ACTIVITYAUTHENSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bankcard, LAYOUT_ACTIVITYBANKCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_detail, LAYOUT_ACTIVITYBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_help, LAYOUT_ACTIVITYBILLHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_record, LAYOUT_ACTIVITYBILLRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_business_bill, LAYOUT_ACTIVITYBUSINESSBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calculate_distance, LAYOUT_ACTIVITYCALCULATEDISTANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_order, LAYOUT_ACTIVITYCANCELORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancel_rule, LAYOUT_ACTIVITYCANCELRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture, LAYOUT_ACTIVITYCAPTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_style, LAYOUT_ACTIVITYCARSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_card_detail, LAYOUT_ACTIVITYCARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cardno_copy, LAYOUT_ACTIVITYCARDNOCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cashier, LAYOUT_ACTIVITYCASHIER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_address_on_map, LAYOUT_ACTIVITYCHOOSEADDRESSONMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_fee, LAYOUT_ACTIVITYCHOOSEFEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_location, LAYOUT_ACTIVITYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_no_bill_order, LAYOUT_ACTIVITYCHOOSENOBILLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_delivery_choose_location, LAYOUT_ACTIVITYCITYDELIVERYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_express, LAYOUT_ACTIVITYCITYEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_express_choose_location, LAYOUT_ACTIVITYCITYEXPRESSCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_list, LAYOUT_ACTIVITYCITYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_business, LAYOUT_ACTIVITYCOINBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_confirm_dh, LAYOUT_ACTIVITYCOINCONFIRMDH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_detail, LAYOUT_ACTIVITYCOINDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_coin_rule, LAYOUT_ACTIVITYCOINRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_driver, LAYOUT_ACTIVITYCOLLECTIONDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complaint_info, LAYOUT_ACTIVITYCOMPLAINTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_delivery_choose_location, LAYOUT_ACTIVITYCOUNTRYDELIVERYCHOOSELOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country_send, LAYOUT_ACTIVITYCOUNTRYSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_order_ok, LAYOUT_ACTIVITYCREATEORDEROK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer, LAYOUT_ACTIVITYCUSTOMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_customer_details, LAYOUT_ACTIVITYCUSTOMERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_get, LAYOUT_ACTIVITYDATAGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_block, LAYOUT_ACTIVITYDRIVERBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_more_info, LAYOUT_ACTIVITYDRIVERMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_evaluation, LAYOUT_ACTIVITYEVALUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_auth, LAYOUT_ACTIVITYFACEAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fee_standard, LAYOUT_ACTIVITYFEESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_info, LAYOUT_ACTIVITYGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_move, LAYOUT_ACTIVITYGOODSMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_me_buy, LAYOUT_ACTIVITYHELPMEBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_msg, LAYOUT_ACTIVITYINPUTMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_award_rule, LAYOUT_ACTIVITYINVITEAWARDRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_code, LAYOUT_ACTIVITYINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_has_money, LAYOUT_ACTIVITYINVITEHASMONEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_header, LAYOUT_ACTIVITYINVOICEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_order_detail, LAYOUT_ACTIVITYINVOICEORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lahei, LAYOUT_ACTIVITYLAHEI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login2, LAYOUT_ACTIVITYLOGIN2);
    // Worked trace: a lookup of R.layout.activity_main yields 65. getDataBinder's switch matches
    // 65 to LAYOUT_ACTIVITYMAIN and then requires the tag layout/activity_main_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_notification, LAYOUT_ACTIVITYMESSAGENOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify, LAYOUT_ACTIVITYMODIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_info, LAYOUT_ACTIVITYMOREINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_info_bill_detail, LAYOUT_ACTIVITYMOREINFOBILLDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_move_order, LAYOUT_ACTIVITYMOVEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_login, LAYOUT_ACTIVITYMSGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_account, LAYOUT_ACTIVITYMYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon, LAYOUT_ACTIVITYMYCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_coupon_new, LAYOUT_ACTIVITYMYCOUPONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_dh, LAYOUT_ACTIVITYMYDH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_invoice, LAYOUT_ACTIVITYMYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_suggestion, LAYOUT_ACTIVITYMYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_detail_station, LAYOUT_ACTIVITYNEARBYDETAILSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nearby_help, LAYOUT_ACTIVITYNEARBYHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_invoice_header_add, LAYOUT_ACTIVITYNEWINVOICEHEADERADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_note, LAYOUT_ACTIVITYORDERNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_password_setting, LAYOUT_ACTIVITYPASSWORDSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_order_success, LAYOUT_ACTIVITYPAYORDERSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_setting, LAYOUT_ACTIVITYPAYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payorder, LAYOUT_ACTIVITYPAYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_receive_address, LAYOUT_ACTIVITYRECEIVEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_retrieval_password, LAYOUT_ACTIVITYRETRIEVALPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route, LAYOUT_ACTIVITYROUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_complete, LAYOUT_ACTIVITYROUTECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_order, LAYOUT_ACTIVITYSEARCHORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_fee_standard, LAYOUT_ACTIVITYSENDFEESTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_send_goods_record, LAYOUT_ACTIVITYSENDGOODSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sing, LAYOUT_ACTIVITYSING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_success, LAYOUT_ACTIVITYSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suggestion, LAYOUT_ACTIVITYSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tixian, LAYOUT_ACTIVITYTIXIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tousu, LAYOUT_ACTIVITYTOUSU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_success, LAYOUT_ACTIVITYUNBINDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usually_line, LAYOUT_ACTIVITYUSUALLYLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_delivery_send_address, LAYOUT_ACTIVITYWRITEDELIVERYSENDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_write_invoice, LAYOUT_ACTIVITYWRITEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.address_popupwindow, LAYOUT_ADDRESSPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.coin_choose_address, LAYOUT_COINCHOOSEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account_bill, LAYOUT_FRAGMENTACCOUNTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_dh, LAYOUT_FRAGMENTMYDH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order, LAYOUT_FRAGMENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab, LAYOUT_FRAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_total_bill, LAYOUT_FRAGMENTTOTALBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_pos, LAYOUT_ITEMSEARCHPOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_car_length_style, LAYOUT_POPCARLENGTHSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_goods_info, LAYOUT_POPGOODSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suggestion_reback_result, LAYOUT_SUGGESTIONREBACKRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_fragment2, LAYOUT_TABFRAGMENT2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_fragment3, LAYOUT_TABFRAGMENT3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab_fragment4, LAYOUT_TABFRAGMENT4);
    // Last of the 123 puts. After the static block ends, both forms of getDataBinder only read
    // this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vie_wenti_buchogn, LAYOUT_VIEWENTIBUCHOGN);
  }

  /**
   * Builds the binding for a single root view. It translates layoutId to its internal number; an
   * unknown layout returns null without reading the view at all. A known layout requires a
   * non-null tag equal to that layout's one accepted string, and then returns a new binding or
   * throws. The component is passed unchanged to the binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the caller's R.layout value into the dense 1 to 123 number the switch uses. An
    // unregistered value comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive results are registered layouts. A 0 skips straight to the null return at the
    // end, so an unknown layout is never reported as an error by this method.
    if(localizedLayoutId > 0) {
      // Read once and reused by whichever case matches. A null view throws NullPointerException at
      // this call, but only for registered layouts, because unknown ones never get this far.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch. It raises a plain RuntimeException rather
      // than the IllegalArgumentException used for a wrong tag, so callers catching only the
      // latter will not catch this case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every number from 1 to 123 has a case, and every case either returns or throws. So no
      // registered layout falls out of the switch to the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The tag must equal this literal exactly. Calling equals on the literal means a tag
          // that is not a String does not fail with a cast; it simply compares unequal and reaches
          // the throw below.
          if ("layout/activity_about_us_0".equals(tag)) {
            // Constructs the binding class for this layout from the same component and root view
            // that were passed in. A new object is made on every call; nothing is cached here.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // Reached for any tag that is non-null but not the expected string, including a tag
          // belonging to a different layout. The concatenation prints the tag through its
          // toString: a tag of layout/activity_splash_0 on this path gives a message ending in
          // "Received: layout/activity_splash_0".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTBILLEXPORT: {
          if ("layout/activity_account_bill_export_0".equals(tag)) {
            return new ActivityAccountBillExportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_bill_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYACCOUNTDETAIL: {
          if ("layout/activity_account_detail_0".equals(tag)) {
            return new ActivityAccountDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDADDRESS: {
          if ("layout/activity_add_address_0".equals(tag)) {
            return new ActivityAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
        }
        // The cases run in the same name order as the numbers, so this case for 5 comes before
        // ADDCARD's case for 8, even though those constants were declared the other way round.
        // Case order in a switch does not affect which case matches.
        case  LAYOUT_ACTIVITYADDDRIVER: {
          if ("layout/activity_add_driver_0".equals(tag)) {
            return new ActivityAddDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRECEIVEADDRESS1: {
          // The accepted tag is layout/activity_add_receive_address_1_0: the layout's own _1
          // followed by the shared _0. A tag of layout/activity_add_receive_address_1, without the
          // suffix, goes to the throw below.
          if ("layout/activity_add_receive_address_1_0".equals(tag)) {
            return new ActivityAddReceiveAddress1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_receive_address_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDUSUALLYLINE: {
          if ("layout/activity_add_usually_line_0".equals(tag)) {
            return new ActivityAddUsuallyLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_usually_line is invalid. Received: " + tag);
        }
        // Reached when layoutId maps to 8. In the switch this case follows those for 4 through 7,
        // matching the number order rather than the constant declaration order.
        case  LAYOUT_ACTIVITYADDCARD: {
          if ("layout/activity_addcard_0".equals(tag)) {
            return new ActivityAddcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_addcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYALREADYRZ: {
          if ("layout/activity_already_rz_0".equals(tag)) {
            return new ActivityAlreadyRzBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_already_rz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPEAL: {
          if ("layout/activity_appeal_0".equals(tag)) {
            return new ActivityAppealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_appeal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHEN: {
          if ("layout/activity_authen_0".equals(tag)) {
            return new ActivityAuthenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENFINISHED: {
          if ("layout/activity_authen_finished_0".equals(tag)) {
            return new ActivityAuthenFinishedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authen_finished is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUTHENSTEP2: {
          // The digit in step2 is part of the layout name, so the full tag is
          // layout/activity_authen_step2_0. A tag for activity_authen, activity_authen_finished or
          // this layout is accepted only by its own case.
          if ("layout/activity_authen_step2_0".equals(tag)) {
            return new ActivityAuthenStep2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_authen_step2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBANKCARD: {
          if ("layout/activity_bankcard_0".equals(tag)) {
            return new ActivityBankcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bankcard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLDETAIL: {
          if ("layout/activity_bill_detail_0".equals(tag)) {
            return new ActivityBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLHELP: {
          if ("layout/activity_bill_help_0".equals(tag)) {
            return new ActivityBillHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLRECORD: {
          if ("layout/activity_bill_record_0".equals(tag)) {
            return new ActivityBillRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bill_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBUSINESSBILL: {
          if ("layout/activity_business_bill_0".equals(tag)) {
            return new ActivityBusinessBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_business_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCALCULATEDISTANCE: {
          if ("layout/activity_calculate_distance_0".equals(tag)) {
            return new ActivityCalculateDistanceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_calculate_distance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELORDER: {
          if ("layout/activity_cancel_order_0".equals(tag)) {
            return new ActivityCancelOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCANCELRULE: {
          if ("layout/activity_cancel_rule_0".equals(tag)) {
            return new ActivityCancelRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cancel_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURE: {
          if ("layout/activity_capture_0".equals(tag)) {
            return new ActivityCaptureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        // The case for 24 precedes those for 25 and 26 here, in line with the numbers, even though
        // the constant was declared after CARDNOCOPY.
        case  LAYOUT_ACTIVITYCARSTYLE: {
          if ("layout/activity_car_style_0".equals(tag)) {
            return new ActivityCarStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDDETAIL: {
          if ("layout/activity_card_detail_0".equals(tag)) {
            return new ActivityCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDNOCOPY: {
          if ("layout/activity_cardno_copy_0".equals(tag)) {
            return new ActivityCardnoCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cardno_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCASHIER: {
          if ("layout/activity_cashier_0".equals(tag)) {
            return new ActivityCashierBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cashier is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEADDRESSONMAP: {
          if ("layout/activity_choose_address_on_map_0".equals(tag)) {
            return new ActivityChooseAddressOnMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_address_on_map is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEFEE: {
          if ("layout/activity_choose_fee_0".equals(tag)) {
            return new ActivityChooseFeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_fee is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSELOCATION: {
          if ("layout/activity_choose_location_0".equals(tag)) {
            return new ActivityChooseLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSENOBILLORDER: {
          if ("layout/activity_choose_no_bill_order_0".equals(tag)) {
            return new ActivityChooseNoBillOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_no_bill_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYDELIVERYCHOOSELOCATION: {
          if ("layout/activity_city_delivery_choose_location_0".equals(tag)) {
            return new ActivityCityDeliveryChooseLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_delivery_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYEXPRESS: {
          // Tags are compared as whole strings, not by prefix. So
          // layout/activity_city_express_choose_location_0 offered for this layout fails, although
          // the shorter name is contained in it.
          if ("layout/activity_city_express_0".equals(tag)) {
            return new ActivityCityExpressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_express is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYEXPRESSCHOOSELOCATION: {
          if ("layout/activity_city_express_choose_location_0".equals(tag)) {
            return new ActivityCityExpressChooseLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_express_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCITYLIST: {
          if ("layout/activity_city_list_0".equals(tag)) {
            return new ActivityCityListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_city_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINBUSINESS: {
          if ("layout/activity_coin_business_0".equals(tag)) {
            return new ActivityCoinBusinessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_business is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINCONFIRMDH: {
          if ("layout/activity_coin_confirm_dh_0".equals(tag)) {
            return new ActivityCoinConfirmDhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_confirm_dh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINDETAIL: {
          if ("layout/activity_coin_detail_0".equals(tag)) {
            return new ActivityCoinDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOINRULE: {
          if ("layout/activity_coin_rule_0".equals(tag)) {
            return new ActivityCoinRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_coin_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONDRIVER: {
          if ("layout/activity_collection_driver_0".equals(tag)) {
            return new ActivityCollectionDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAINTINFO: {
          if ("layout/activity_complaint_info_0".equals(tag)) {
            return new ActivityComplaintInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complaint_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYDELIVERYCHOOSELOCATION: {
          if ("layout/activity_country_delivery_choose_location_0".equals(tag)) {
            return new ActivityCountryDeliveryChooseLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_delivery_choose_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOUNTRYSEND: {
          if ("layout/activity_country_send_0".equals(tag)) {
            return new ActivityCountrySendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country_send is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCREATEORDEROK: {
          if ("layout/activity_create_order_ok_0".equals(tag)) {
            return new ActivityCreateOrderOkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_order_ok is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMER: {
          if ("layout/activity_customer_0".equals(tag)) {
            return new ActivityCustomerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMERDETAILS: {
          if ("layout/activity_customer_details_0".equals(tag)) {
            return new ActivityCustomerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_customer_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAGET: {
          if ("layout/activity_data_get_0".equals(tag)) {
            return new ActivityDataGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_get is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERBLOCK: {
          if ("layout/activity_driver_block_0".equals(tag)) {
            return new ActivityDriverBlockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_block is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRIVERMOREINFO: {
          if ("layout/activity_driver_more_info_0".equals(tag)) {
            return new ActivityDriverMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_driver_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVALUATION: {
          if ("layout/activity_evaluation_0".equals(tag)) {
            return new ActivityEvaluationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_evaluation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFACEAUTH: {
          if ("layout/activity_face_auth_0".equals(tag)) {
            return new ActivityFaceAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_face_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEESTANDARD: {
          if ("layout/activity_fee_standard_0".equals(tag)) {
            return new ActivityFeeStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fee_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSINFO: {
          if ("layout/activity_goods_info_0".equals(tag)) {
            return new ActivityGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOODSMOVE: {
          if ("layout/activity_goods_move_0".equals(tag)) {
            return new ActivityGoodsMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_goods_move is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPMEBUY: {
          if ("layout/activity_help_me_buy_0".equals(tag)) {
            return new ActivityHelpMeBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_me_buy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINPUTMSG: {
          if ("layout/activity_input_msg_0".equals(tag)) {
            return new ActivityInputMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEAWARDRULE: {
          if ("layout/activity_invite_award_rule_0".equals(tag)) {
            return new ActivityInviteAwardRuleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_award_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITECODE: {
          if ("layout/activity_invite_code_0".equals(tag)) {
            return new ActivityInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITEHASMONEY: {
          if ("layout/activity_invite_has_money_0".equals(tag)) {
            return new ActivityInviteHasMoneyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite_has_money is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEHEADER: {
          if ("layout/activity_invoice_header_0".equals(tag)) {
            return new ActivityInvoiceHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEORDERDETAIL: {
          if ("layout/activity_invoice_order_detail_0".equals(tag)) {
            return new ActivityInvoiceOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAHEI: {
          if ("layout/activity_lahei_0".equals(tag)) {
            return new ActivityLaheiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lahei is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // layout/activity_login_0 offered for activity_login2 fails this equality test, so the two
        // layouts never accept each other's tags, despite their shared prefix.
        case  LAYOUT_ACTIVITYLOGIN2: {
          if ("layout/activity_login2_0".equals(tag)) {
            return new ActivityLogin2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login2 is invalid. Received: " + tag);
        }
        // End of the trace begun in the static block: number 65 lands here, and the tag
        // layout/activity_main_0 returns an ActivityMainBindingImpl. Any other non-null tag throws
        // below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGENOTIFICATION: {
          if ("layout/activity_message_notification_0".equals(tag)) {
            return new ActivityMessageNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMODIFY: {
          if ("layout/activity_modify_0".equals(tag)) {
            return new ActivityModifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREINFO: {
          if ("layout/activity_more_info_0".equals(tag)) {
            return new ActivityMoreInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREINFOBILLDETAIL: {
          if ("layout/activity_more_info_bill_detail_0".equals(tag)) {
            return new ActivityMoreInfoBillDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_info_bill_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOVEORDER: {
          if ("layout/activity_move_order_0".equals(tag)) {
            return new ActivityMoveOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_move_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMSGLOGIN: {
          if ("layout/activity_msg_login_0".equals(tag)) {
            return new ActivityMsgLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_msg_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYACCOUNT: {
          if ("layout/activity_my_account_0".equals(tag)) {
            return new ActivityMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPON: {
          if ("layout/activity_my_coupon_0".equals(tag)) {
            return new ActivityMyCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOUPONNEW: {
          // This case is 74, one above activity_my_coupon. Its tag layout/activity_my_coupon_new_0
          // differs from that layout's tag only by the inserted _new.
          if ("layout/activity_my_coupon_new_0".equals(tag)) {
            return new ActivityMyCouponNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_coupon_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYDH: {
          if ("layout/activity_my_dh_0".equals(tag)) {
            return new ActivityMyDhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_dh is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYINVOICE: {
          if ("layout/activity_my_invoice_0".equals(tag)) {
            return new ActivityMyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYSUGGESTION: {
          if ("layout/activity_my_suggestion_0".equals(tag)) {
            return new ActivityMySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYDETAILSTATION: {
          if ("layout/activity_nearby_detail_station_0".equals(tag)) {
            return new ActivityNearbyDetailStationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby_detail_station is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEARBYHELP: {
          if ("layout/activity_nearby_help_0".equals(tag)) {
            return new ActivityNearbyHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nearby_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWINVOICEHEADERADD: {
          if ("layout/activity_new_invoice_header_add_0".equals(tag)) {
            return new ActivityNewInvoiceHeaderAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_invoice_header_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERNOTE: {
          if ("layout/activity_order_note_0".equals(tag)) {
            return new ActivityOrderNoteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASSWORDSETTING: {
          if ("layout/activity_password_setting_0".equals(tag)) {
            return new ActivityPasswordSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_password_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYORDERSUCCESS: {
          // The tag for 83 is layout/activity_pay_order_success_0, with an underscore between pay
          // and order. The payorder layout at 86 spells its tag without one, so the two strings
          // never match each other.
          if ("layout/activity_pay_order_success_0".equals(tag)) {
            return new ActivityPayOrderSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_order_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSETTING: {
          if ("layout/activity_pay_setting_0".equals(tag)) {
            return new ActivityPaySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYORDER: {
          // Number 86 is handled after 83 through 85 even though its name looks shorter. The
          // switch follows the numbers, which follow name order, with the underscore sorting
          // before o.
          if ("layout/activity_payorder_0".equals(tag)) {
            return new ActivityPayorderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECEIVEADDRESS: {
          if ("layout/activity_receive_address_0".equals(tag)) {
            return new ActivityReceiveAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_receive_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRETRIEVALPASSWORD: {
          if ("layout/activity_retrieval_password_0".equals(tag)) {
            return new ActivityRetrievalPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_retrieval_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTE: {
          if ("layout/activity_route_0".equals(tag)) {
            return new ActivityRouteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROUTECOMPLETE: {
          if ("layout/activity_route_complete_0".equals(tag)) {
            return new ActivityRouteCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_route_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHORDER: {
          if ("layout/activity_search_order_0".equals(tag)) {
            return new ActivitySearchOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDFEESTANDARD: {
          if ("layout/activity_send_fee_standard_0".equals(tag)) {
            return new ActivitySendFeeStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_fee_standard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDGOODSRECORD: {
          if ("layout/activity_send_goods_record_0".equals(tag)) {
            return new ActivitySendGoodsRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_send_goods_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSING: {
          if ("layout/activity_sing_0".equals(tag)) {
            return new ActivitySingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUBMITSUCCESS: {
          if ("layout/activity_submit_success_0".equals(tag)) {
            return new ActivitySubmitSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUGGESTION: {
          if ("layout/activity_suggestion_0".equals(tag)) {
            return new ActivitySuggestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suggestion is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIXIAN: {
          if ("layout/activity_tixian_0".equals(tag)) {
            return new ActivityTixianBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tixian is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOUSU: {
          if ("layout/activity_tousu_0".equals(tag)) {
            return new ActivityTousuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tousu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUNBINDSUCCESS: {
          if ("layout/activity_unbind_success_0".equals(tag)) {
            return new ActivityUnbindSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_unbind_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSUALLYLINE: {
          if ("layout/activity_usually_line_0".equals(tag)) {
            return new ActivityUsuallyLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_usually_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new ActivityWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEDELIVERYSENDADDRESS: {
          if ("layout/activity_write_delivery_send_address_0".equals(tag)) {
            return new ActivityWriteDeliverySendAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_delivery_send_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWRITEINVOICE: {
          if ("layout/activity_write_invoice_0".equals(tag)) {
            return new ActivityWriteInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_write_invoice is invalid. Received: " + tag);
        }
        // First case for a layout whose name lacks the activity_ prefix. Its tag is built the same
        // way, layout/ plus the name plus _0, so the tag carries no activity_ either.
        case  LAYOUT_ADDRESSPOPUPWINDOW: {
          if ("layout/address_popupwindow_0".equals(tag)) {
            return new AddressPopupwindowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for address_popupwindow is invalid. Received: " + tag);
        }
        case  LAYOUT_COINCHOOSEADDRESS: {
          // The layout name begins with coin_, not activity_coin_, so this tag is
          // layout/coin_choose_address_0. It cannot be confused with the activity_coin_ tags
          // handled by cases 36 to 39.
          if ("layout/coin_choose_address_0".equals(tag)) {
            return new CoinChooseAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for coin_choose_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTBILL: {
          if ("layout/fragment_account_bill_0".equals(tag)) {
            return new FragmentAccountBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYDH: {
          // Tag layout/fragment_my_dh_0 is accepted only here, for 112. The similarly named
          // activity_my_dh is case 75 and needs layout/activity_my_dh_0, so the two bindings are
          // never interchanged.
          if ("layout/fragment_my_dh_0".equals(tag)) {
            return new FragmentMyDhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_dh is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDER: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new FragmentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAB: {
          if ("layout/fragment_tab_0".equals(tag)) {
            return new FragmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOTALBILL: {
          if ("layout/fragment_total_bill_0".equals(tag)) {
            return new FragmentTotalBillBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_total_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHPOS: {
          if ("layout/item_search_pos_0".equals(tag)) {
            return new ItemSearchPosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_pos is invalid. Received: " + tag);
        }
        case  LAYOUT_POPCARLENGTHSTYLE: {
          if ("layout/pop_car_length_style_0".equals(tag)) {
            return new PopCarLengthStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_car_length_style is invalid. Received: " + tag);
        }
        case  LAYOUT_POPGOODSINFO: {
          if ("layout/pop_goods_info_0".equals(tag)) {
            return new PopGoodsInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_goods_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SUGGESTIONREBACKRESULT: {
          if ("layout/suggestion_reback_result_0".equals(tag)) {
            return new SuggestionRebackResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for suggestion_reback_result is invalid. Received: " + tag);
        }
        case  LAYOUT_TABFRAGMENT2: {
          // The three tab_fragment cases, for 120 to 122, differ only by the digit in their tags.
          // Each accepts only its own string.
          if ("layout/tab_fragment2_0".equals(tag)) {
            return new TabFragment2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_fragment2 is invalid. Received: " + tag);
        }
        case  LAYOUT_TABFRAGMENT3: {
          if ("layout/tab_fragment3_0".equals(tag)) {
            return new TabFragment3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_fragment3 is invalid. Received: " + tag);
        }
        case  LAYOUT_TABFRAGMENT4: {
          if ("layout/tab_fragment4_0".equals(tag)) {
            return new TabFragment4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_fragment4 is invalid. Received: " + tag);
        }
        // Last case, for 123. Like every case above, it either returns a binding or throws, so
        // control never continues past the switch for a registered number.
        case  LAYOUT_VIEWENTIBUCHOGN: {
          if ("layout/vie_wenti_buchogn_0".equals(tag)) {
            return new VieWentiBuchognBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for vie_wenti_buchogn is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not registered, because every registered number returns or
    // throws inside the switch. Callers see null as "unknown layout", not as a failed bind.
    return null;
  }

  /**
   * Form for a layout inflated into several root views. It validates the array and the first
   * view's tag in the same way as the single-view form, but its switch has no cases, so every call
   * that gets past the checks returns null. No layout in this mapper produces a binding through
   * this method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Without this guard, views[0] below would throw ArrayIndexOutOfBoundsException for an empty
    // array. A null or empty array returns null even for a registered layoutId.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view form: 0 means unregistered and leads straight to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are never examined. A null
      // element at index 0 throws NullPointerException at this call.
      final Object tag = views[0].getTag();
      // A registered layout whose first view has no tag still throws here, before the empty switch
      // would have returned null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Contains no cases, so control passes straight through to the null return for every
      // registered layout.
      switch(localizedLayoutId) {
      }
    }
    // Every path through this method that does not throw ends here.
    return null;
  }

  /**
   * Inverse of the tag check in getDataBinder: turns a tag string into the R.layout value for that
   * layout, or 0 when the tag is null or is none of the 123 known strings. Reading
   * InnerLayoutIdLookup here is what first initialises its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 before the map is read, so a null tag never triggers initialisation of the holder
    // class.
    if (tag == null) {
      return 0;
    }
    // Keys are the full tag strings, such as layout/fragment_index_0. A tag without the _0 suffix,
    // or in different letter case, misses, because HashMap matches keys with String.equals.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check, since unboxing a missing entry would throw
    // NullPointerException; 0 therefore doubles as the not-found value. Worked example:
    // layout/activity_main_0 gives R.layout.activity_main, which the outer table then maps to 65.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the string stored for localId in InnerBrLookup. Only id 0 is stored, mapped to _all,
   * so every other id returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key rather than throwing, so negative or very
    // large ids behave like any other missing id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers consulted alongside this one. Here there is exactly one: the
   * DataBinderMapperImpl from androidx.databinding.library.baseAdapters, a different class from
   * this one despite the shared simple name.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because this class already uses the simple name
    // DataBinderMapperImpl, and importing a class of the same name would not compile. A new
    // instance is created on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Each call returns a fresh, mutable ArrayList, so changes a caller makes to it do not carry
    // over to later calls.
    return result;
  }

  /**
   * Holder class. Java initialises it, and so fills sKeys, on first access to that field, which in
   * this class happens only through convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to _all. It is the only entry, so convertBrIdToString(0) returns _all and every
      // other id returns null.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder for the tag-to-layout map. It is initialised on its first access from getLayoutId, not
   * when the outer class loads, so the map is built only once a non-null tag is looked up.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Per HashMap's contract, the table is rehashed once the entry count exceeds the capacity
     * times the load factor. With the default load factor of 0.75, a capacity of 123 gives a limit
     * of about 92, so the 123 puts below pass it and cause at least one rehash during
     * initialisation.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(123);

    static {
      // Each key is exactly the string that getDataBinder's switch compares against: layout/ plus
      // the layout name plus _0. Renaming a layout means changing this key, the case string and
      // the outer put together; otherwise getLayoutId and getDataBinder will disagree.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_bill_export_0", R.layout.activity_account_bill_export);
      sKeys.put("layout/activity_account_detail_0", R.layout.activity_account_detail);
      sKeys.put("layout/activity_add_address_0", R.layout.activity_add_address);
      sKeys.put("layout/activity_add_driver_0", R.layout.activity_add_driver);
      sKeys.put("layout/activity_add_receive_address_1_0", R.layout.activity_add_receive_address_1);
      sKeys.put("layout/activity_add_usually_line_0", R.layout.activity_add_usually_line);
      sKeys.put("layout/activity_addcard_0", R.layout.activity_addcard);
      sKeys.put("layout/activity_address_book_0", R.layout.activity_address_book);
      sKeys.put("layout/activity_already_rz_0", R.layout.activity_already_rz);
      sKeys.put("layout/activity_appeal_0", R.layout.activity_appeal);
      sKeys.put("layout/activity_authen_0", R.layout.activity_authen);
      sKeys.put("layout/activity_authen_finished_0", R.layout.activity_authen_finished);
      sKeys.put("layout/activity_authen_step2_0", R.layout.activity_authen_step2);
      sKeys.put("layout/activity_bankcard_0", R.layout.activity_bankcard);
      sKeys.put("layout/activity_bill_detail_0", R.layout.activity_bill_detail);
      sKeys.put("layout/activity_bill_help_0", R.layout.activity_bill_help);
      sKeys.put("layout/activity_bill_record_0", R.layout.activity_bill_record);
      sKeys.put("layout/activity_business_bill_0", R.layout.activity_business_bill);
      sKeys.put("layout/activity_calculate_distance_0", R.layout.activity_calculate_distance);
      sKeys.put("layout/activity_cancel_order_0", R.layout.activity_cancel_order);
      sKeys.put("layout/activity_cancel_rule_0", R.layout.activity_cancel_rule);
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_car_style_0", R.layout.activity_car_style);
      sKeys.put("layout/activity_card_detail_0", R.layout.activity_card_detail);
      sKeys.put("layout/activity_cardno_copy_0", R.layout.activity_cardno_copy);
      sKeys.put("layout/activity_cashier_0", R.layout.activity_cashier);
      sKeys.put("layout/activity_choose_address_on_map_0", R.layout.activity_choose_address_on_map);
      sKeys.put("layout/activity_choose_fee_0", R.layout.activity_choose_fee);
      sKeys.put("layout/activity_choose_location_0", R.layout.activity_choose_location);
      sKeys.put("layout/activity_choose_no_bill_order_0", R.layout.activity_choose_no_bill_order);
      sKeys.put("layout/activity_city_delivery_choose_location_0", R.layout.activity_city_delivery_choose_location);
      sKeys.put("layout/activity_city_express_0", R.layout.activity_city_express);
      sKeys.put("layout/activity_city_express_choose_location_0", R.layout.activity_city_express_choose_location);
      sKeys.put("layout/activity_city_list_0", R.layout.activity_city_list);
      sKeys.put("layout/activity_coin_business_0", R.layout.activity_coin_business);
      sKeys.put("layout/activity_coin_confirm_dh_0", R.layout.activity_coin_confirm_dh);
      sKeys.put("layout/activity_coin_detail_0", R.layout.activity_coin_detail);
      sKeys.put("layout/activity_coin_rule_0", R.layout.activity_coin_rule);
      sKeys.put("layout/activity_collection_driver_0", R.layout.activity_collection_driver);
      sKeys.put("layout/activity_complaint_info_0", R.layout.activity_complaint_info);
      sKeys.put("layout/activity_country_delivery_choose_location_0", R.layout.activity_country_delivery_choose_location);
      sKeys.put("layout/activity_country_send_0", R.layout.activity_country_send);
      sKeys.put("layout/activity_create_order_ok_0", R.layout.activity_create_order_ok);
      sKeys.put("layout/activity_customer_0", R.layout.activity_customer);
      sKeys.put("layout/activity_customer_details_0", R.layout.activity_customer_details);
      sKeys.put("layout/activity_data_get_0", R.layout.activity_data_get);
      sKeys.put("layout/activity_driver_block_0", R.layout.activity_driver_block);
      sKeys.put("layout/activity_driver_more_info_0", R.layout.activity_driver_more_info);
      sKeys.put("layout/activity_evaluation_0", R.layout.activity_evaluation);
      sKeys.put("layout/activity_face_auth_0", R.layout.activity_face_auth);
      sKeys.put("layout/activity_fee_standard_0", R.layout.activity_fee_standard);
      sKeys.put("layout/activity_goods_info_0", R.layout.activity_goods_info);
      sKeys.put("layout/activity_goods_move_0", R.layout.activity_goods_move);
      sKeys.put("layout/activity_help_me_buy_0", R.layout.activity_help_me_buy);
      sKeys.put("layout/activity_input_msg_0", R.layout.activity_input_msg);
      sKeys.put("layout/activity_invite_award_rule_0", R.layout.activity_invite_award_rule);
      sKeys.put("layout/activity_invite_code_0", R.layout.activity_invite_code);
      sKeys.put("layout/activity_invite_has_money_0", R.layout.activity_invite_has_money);
      sKeys.put("layout/activity_invoice_header_0", R.layout.activity_invoice_header);
      sKeys.put("layout/activity_invoice_order_detail_0", R.layout.activity_invoice_order_detail);
      sKeys.put("layout/activity_lahei_0", R.layout.activity_lahei);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      // A separate key from layout/activity_login_0 on the line above. HashMap matches whole
      // strings, so neither tag can return the other's layout value.
      sKeys.put("layout/activity_login2_0", R.layout.activity_login2);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_notification_0", R.layout.activity_message_notification);
      sKeys.put("layout/activity_modify_0", R.layout.activity_modify);
      sKeys.put("layout/activity_more_info_0", R.layout.activity_more_info);
      sKeys.put("layout/activity_more_info_bill_detail_0", R.layout.activity_more_info_bill_detail);
      sKeys.put("layout/activity_move_order_0", R.layout.activity_move_order);
      sKeys.put("layout/activity_msg_login_0", R.layout.activity_msg_login);
      sKeys.put("layout/activity_my_account_0", R.layout.activity_my_account);
      sKeys.put("layout/activity_my_coupon_0", R.layout.activity_my_coupon);
      sKeys.put("layout/activity_my_coupon_new_0", R.layout.activity_my_coupon_new);
      sKeys.put("layout/activity_my_dh_0", R.layout.activity_my_dh);
      sKeys.put("layout/activity_my_invoice_0", R.layout.activity_my_invoice);
      sKeys.put("layout/activity_my_suggestion_0", R.layout.activity_my_suggestion);
      sKeys.put("layout/activity_nearby_detail_station_0", R.layout.activity_nearby_detail_station);
      sKeys.put("layout/activity_nearby_help_0", R.layout.activity_nearby_help);
      sKeys.put("layout/activity_new_invoice_header_add_0", R.layout.activity_new_invoice_header_add);
      sKeys.put("layout/activity_order_note_0", R.layout.activity_order_note);
      sKeys.put("layout/activity_password_setting_0", R.layout.activity_password_setting);
      sKeys.put("layout/activity_pay_order_success_0", R.layout.activity_pay_order_success);
      sKeys.put("layout/activity_pay_setting_0", R.layout.activity_pay_setting);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_payorder_0", R.layout.activity_payorder);
      sKeys.put("layout/activity_receive_address_0", R.layout.activity_receive_address);
      sKeys.put("layout/activity_retrieval_password_0", R.layout.activity_retrieval_password);
      sKeys.put("layout/activity_route_0", R.layout.activity_route);
      sKeys.put("layout/activity_route_complete_0", R.layout.activity_route_complete);
      sKeys.put("layout/activity_search_order_0", R.layout.activity_search_order);
      sKeys.put("layout/activity_send_fee_standard_0", R.layout.activity_send_fee_standard);
      sKeys.put("layout/activity_send_goods_record_0", R.layout.activity_send_goods_record);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_sing_0", R.layout.activity_sing);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_submit_success_0", R.layout.activity_submit_success);
      sKeys.put("layout/activity_suggestion_0", R.layout.activity_suggestion);
      sKeys.put("layout/activity_tixian_0", R.layout.activity_tixian);
      sKeys.put("layout/activity_tousu_0", R.layout.activity_tousu);
      sKeys.put("layout/activity_unbind_success_0", R.layout.activity_unbind_success);
      sKeys.put("layout/activity_usually_line_0", R.layout.activity_usually_line);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_write_delivery_send_address_0", R.layout.activity_write_delivery_send_address);
      sKeys.put("layout/activity_write_invoice_0", R.layout.activity_write_invoice);
      sKeys.put("layout/address_popupwindow_0", R.layout.address_popupwindow);
      sKeys.put("layout/coin_choose_address_0", R.layout.coin_choose_address);
      sKeys.put("layout/fragment_account_bill_0", R.layout.fragment_account_bill);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_message_0", R.layout.fragment_message);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_dh_0", R.layout.fragment_my_dh);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_tab_0", R.layout.fragment_tab);
      sKeys.put("layout/fragment_total_bill_0", R.layout.fragment_total_bill);
      sKeys.put("layout/item_search_pos_0", R.layout.item_search_pos);
      sKeys.put("layout/pop_car_length_style_0", R.layout.pop_car_length_style);
      sKeys.put("layout/pop_goods_info_0", R.layout.pop_goods_info);
      sKeys.put("layout/suggestion_reback_result_0", R.layout.suggestion_reback_result);
      sKeys.put("layout/tab_fragment2_0", R.layout.tab_fragment2);
      sKeys.put("layout/tab_fragment3_0", R.layout.tab_fragment3);
      sKeys.put("layout/tab_fragment4_0", R.layout.tab_fragment4);
      // Last of the 123 entries, one for each layout registered in the outer table. Any non-zero
      // value getLayoutId returns is therefore also a key of INTERNAL_LAYOUT_ID_LOOKUP and leads
      // to a case in getDataBinder.
      sKeys.put("layout/vie_wenti_buchogn_0", R.layout.vie_wenti_buchogn);
    }
  }
}
