/*
 * Holds typed references to the views of the activity_help_me_buy layout, so callers reach each
 * one as a field instead of looking it up by id. The static inflate overloads build that layout
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a view that was already
 * inflated. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take a component. A concrete subclass hands the real
 * view objects to the protected constructor, which stores each one once in a final field, so the
 * references stay fixed for the binding's lifetime.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Abstract, so callers get an instance only from inflate or bind, which return a subclass that
 * supplies the views.
 */
public abstract class ActivityHelpMeBuyBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addAddressImg1;

    @NonNull
    public final ImageView addAddressImg2;

    @NonNull
    public final TextView address;

    @NonNull
    public final TextView address1;

    @NonNull
    public final TextView address4;

    @NonNull
    public final TextView address41;

    @NonNull
    public final TextView addressBuy;

    @NonNull
    public final RelativeLayout addressLayout;

    @NonNull
    public final ConstraintLayout addressPart;

    @NonNull
    public final ConstraintLayout addressPart1;

    @NonNull
    public final ConstraintLayout addressPart2;

    @NonNull
    public final ConstraintLayout addressPart3;

    @NonNull
    public final ConstraintLayout addressPart4;

    @NonNull
    public final ConstraintLayout addressPart41;

    @NonNull
    public final LinearLayout buyTypeLayout;

    @NonNull
    public final TextView chooseTime;

    @NonNull
    public final TextView contact1;

    @NonNull
    public final TextView contact2;

    @NonNull
    public final LinearLayout deliveryPriceLayout;

    /**
     * edit1 is the only EditText among these fields, so it is the one view here that is typed for
     * text entry.
     */
    @NonNull
    public final EditText edit1;

    @NonNull
    public final TextView feeDistance;

    @NonNull
    public final TextView feeStandard;

    @NonNull
    public final TextView giveToAddressBook;

    @NonNull
    public final TextView giveToAddressBook3;

    @NonNull
    public final TextView goodsInfo;

    @NonNull
    public final ConstraintLayout goodsInfoLayout;

    @NonNull
    public final RelativeLayout head;

    @NonNull
    public final ImageView icDeleteAddressImg1;

    @NonNull
    public final ImageView icDeleteAddressImg2;

    @NonNull
    public final LinearLayout layout3;

    @NonNull
    public final LinearLayout layout4;

    @NonNull
    public final TextView money;

    @NonNull
    public final TextView nearBuy;

    @NonNull
    public final TextView nextStep;

    @NonNull
    public final ImageView packed;

    @NonNull
    public final ImageView packed4;

    @NonNull
    public final TextView packedToAddressBook;

    @NonNull
    public final TextView packedToAddressBook2;

    @NonNull
    public final ConstraintLayout part1;

    @NonNull
    public final ConstraintLayout part2;

    @NonNull
    public final TextView receiveAddressDetail;

    @NonNull
    public final TextView receiveAddressDetail3;

    @NonNull
    public final ConstraintLayout receiveDeliveryAddress;

    @NonNull
    public final ConstraintLayout receiveDeliveryAddress3;

    @NonNull
    public final RelativeLayout sendDelivery2;

    @NonNull
    public final LinearLayout sendFeeRule;

    @NonNull
    public final TextView signMoney;

    /**
     * The splitLine fields are typed as plain View, so only View members such as setVisibility can
     * be called on them without a cast.
     */
    @NonNull
    public final View splitLine26;

    @NonNull
    public final View splitLine27;

    @NonNull
    public final View splitLine38;

    @NonNull
    public final View splitLine39;

    @NonNull
    public final View splitLine6;

    @NonNull
    public final View splitLine7;

    @NonNull
    public final View splitLine8;

    @NonNull
    public final View splitLine9;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final ConstraintLayout titleLayout;

    @NonNull
    public final ImageView unpack;

    @NonNull
    public final ImageView unpack3;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observed fields. The views are
     * taken by position and follow the field names sorted as text, which is why splitLine26 comes
     * before splitLine6. A subclass must pass its casts in exactly this order, because swapping
     * two arguments of the same type would silently bind the wrong view to a field.
     */
    protected ActivityHelpMeBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView addAddressImg1, ImageView addAddressImg2, TextView address, TextView address1,
        TextView address4, TextView address41, TextView addressBuy, RelativeLayout addressLayout,
        ConstraintLayout addressPart, ConstraintLayout addressPart1, ConstraintLayout addressPart2,
        ConstraintLayout addressPart3, ConstraintLayout addressPart4,
        ConstraintLayout addressPart41, LinearLayout buyTypeLayout, TextView chooseTime,
        TextView contact1, TextView contact2, LinearLayout deliveryPriceLayout, EditText edit1,
        TextView feeDistance, TextView feeStandard, TextView giveToAddressBook,
        TextView giveToAddressBook3, TextView goodsInfo, ConstraintLayout goodsInfoLayout,
        RelativeLayout head, ImageView icDeleteAddressImg1, ImageView icDeleteAddressImg2,
        LinearLayout layout3, LinearLayout layout4, TextView money, TextView nearBuy,
        TextView nextStep, ImageView packed, ImageView packed4, TextView packedToAddressBook,
        TextView packedToAddressBook2, ConstraintLayout part1, ConstraintLayout part2,
        TextView receiveAddressDetail, TextView receiveAddressDetail3,
        ConstraintLayout receiveDeliveryAddress, ConstraintLayout receiveDeliveryAddress3,
        RelativeLayout sendDelivery2, LinearLayout sendFeeRule, TextView signMoney,
        View splitLine26, View splitLine27, View splitLine38, View splitLine39, View splitLine6,
        View splitLine7, View splitLine8, View splitLine9, TextView title, TextView title1,
        ConstraintLayout titleLayout, ImageView unpack, ImageView unpack3) {
        // Java requires the superclass constructor to run first, so the binding base is set up
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.addAddressImg1 = addAddressImg1;
        this.addAddressImg2 = addAddressImg2;
        this.address = address;
        this.address1 = address1;
        this.address4 = address4;
        this.address41 = address41;
        this.addressBuy = addressBuy;
        this.addressLayout = addressLayout;
        this.addressPart = addressPart;
        this.addressPart1 = addressPart1;
        this.addressPart2 = addressPart2;
        this.addressPart3 = addressPart3;
        this.addressPart4 = addressPart4;
        this.addressPart41 = addressPart41;
        this.buyTypeLayout = buyTypeLayout;
        this.chooseTime = chooseTime;
        this.contact1 = contact1;
        this.contact2 = contact2;
        this.deliveryPriceLayout = deliveryPriceLayout;
        this.edit1 = edit1;
        this.feeDistance = feeDistance;
        this.feeStandard = feeStandard;
        this.giveToAddressBook = giveToAddressBook;
        this.giveToAddressBook3 = giveToAddressBook3;
        this.goodsInfo = goodsInfo;
        this.goodsInfoLayout = goodsInfoLayout;
        this.head = head;
        this.icDeleteAddressImg1 = icDeleteAddressImg1;
        this.icDeleteAddressImg2 = icDeleteAddressImg2;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.money = money;
        this.nearBuy = nearBuy;
        this.nextStep = nextStep;
        this.packed = packed;
        this.packed4 = packed4;
        this.packedToAddressBook = packedToAddressBook;
        this.packedToAddressBook2 = packedToAddressBook2;
        this.part1 = part1;
        this.part2 = part2;
        this.receiveAddressDetail = receiveAddressDetail;
        this.receiveAddressDetail3 = receiveAddressDetail3;
        this.receiveDeliveryAddress = receiveDeliveryAddress;
        this.receiveDeliveryAddress3 = receiveDeliveryAddress3;
        this.sendDelivery2 = sendDelivery2;
        this.sendFeeRule = sendFeeRule;
        this.signMoney = signMoney;
        this.splitLine26 = splitLine26;
        this.splitLine27 = splitLine27;
        this.splitLine38 = splitLine38;
        this.splitLine39 = splitLine39;
        this.splitLine6 = splitLine6;
        this.splitLine7 = splitLine7;
        this.splitLine8 = splitLine8;
        this.splitLine9 = splitLine9;
        this.title = title;
        this.title1 = title1;
        this.titleLayout = titleLayout;
        this.unpack = unpack;
        this.unpack3 = unpack3;
    }

    /**
     * Inflates with no parent and no attachment, so the caller must add getRoot() to a window or
     * container, for example through setContentView.
     */
    @NonNull
    public static ActivityHelpMeBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passing a null parent and false for attach means the inflated root gets no layout parameters
     * from a parent until the caller attaches it.
     */
    @NonNull
    @Deprecated
    public static ActivityHelpMeBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityHelpMeBuyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_help_me_buy, null, false, component);
    }

    /**
     * Follows the LayoutInflater rules: with attachToRoot true the inflated layout is added to
     * root, and with false root only supplies layout parameters.
     */
    @NonNull
    public static ActivityHelpMeBuyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Works like the three-argument form but takes an explicit component, which inflateInternal
     * hands to the binding it creates.
     */
    @NonNull
    @Deprecated
    public static ActivityHelpMeBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHelpMeBuyBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_help_me_buy, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from activity_help_me_buy, using the default component,
     * instead of inflating a new one.
     */
    public static ActivityHelpMeBuyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHelpMeBuyBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binding lookup which class to build, and the result is then cast
        // to this type.
        return (ActivityHelpMeBuyBinding) bind(component, view, R.layout.activity_help_me_buy);
    }
}
