/*
 * Connects the activity_write_invoice view tree to the binding's typed fields. The static table
 * tells mapBindings which array slot each view id fills. The private constructor casts those slots
 * and hands them to the superclass in its parameter order. Nothing is bound from data, so the rest
 * of the class only raises and lowers one dirty bit: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it. The public constructor is the entry point because it builds the
 * array that the private one reads.
 */
package com.lorvivan.ylzcustomer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvivan.ylzcustomer.R;

/**
 * Concrete binding for activity_write_invoice. It has no variables and only tracks a dirty flag.
 */
public class ActivityWriteInvoiceBindingImpl extends ActivityWriteInvoiceBinding {

    /**
     * No layouts are included, so mapBindings gets null here and creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the 42
     * ids take slots 1 through 42.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.invoice_kind, 3);
        sViewsWithIds.put(R.id.invoice_title1, 4);
        sViewsWithIds.put(R.id.invoice_part1, 5);
        sViewsWithIds.put(R.id.tv1, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.invoice_part2, 8);
        sViewsWithIds.put(R.id.tv3, 9);
        sViewsWithIds.put(R.id.tv4, 10);
        sViewsWithIds.put(R.id.split_line, 11);
        sViewsWithIds.put(R.id.invoice_header, 12);
        sViewsWithIds.put(R.id.header_kind, 13);
        sViewsWithIds.put(R.id.company, 14);
        sViewsWithIds.put(R.id.person, 15);
        sViewsWithIds.put(R.id.split_line_1, 16);
        sViewsWithIds.put(R.id.detail_part, 17);
        sViewsWithIds.put(R.id.invoice_detail, 18);
        sViewsWithIds.put(R.id.company_et, 19);
        sViewsWithIds.put(R.id.choose_header, 20);
        sViewsWithIds.put(R.id.split_line_2, 21);
        sViewsWithIds.put(R.id.invoice_fee_no, 22);
        sViewsWithIds.put(R.id.company_no, 23);
        sViewsWithIds.put(R.id.split_line_3, 24);
        sViewsWithIds.put(R.id.more_info, 25);
        sViewsWithIds.put(R.id.to_more, 26);
        sViewsWithIds.put(R.id.split_line_4, 27);
        sViewsWithIds.put(R.id.invoice_price_tv, 28);
        sViewsWithIds.put(R.id.invoice_price, 29);
        sViewsWithIds.put(R.id.tv_invoice_tip, 30);
        sViewsWithIds.put(R.id.email_part, 31);
        sViewsWithIds.put(R.id.email_receive, 32);
        sViewsWithIds.put(R.id.contact_email, 33);
        sViewsWithIds.put(R.id.email_et, 34);
        sViewsWithIds.put(R.id.address_part, 35);
        sViewsWithIds.put(R.id.address_receive, 36);
        sViewsWithIds.put(R.id.choose_address, 37);
        sViewsWithIds.put(R.id.contact_phone, 38);
        sViewsWithIds.put(R.id.contact_et, 39);
        sViewsWithIds.put(R.id.detail_address, 40);
        sViewsWithIds.put(R.id.address_et, 41);
        // Each slot here is read once by the private constructor; a slot of 43 or more would not
        // fit the 43-element array built by the public constructor.
        sViewsWithIds.put(R.id.next_step, 42);
    }

    /**
     * Root LinearLayout taken from slot 0; it has no entry in the id table because mapBindings
     * places the root itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityWriteInvoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 is one slot for the root plus the 42 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }

    private ActivityWriteInvoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: the first
        // view passed is slot 41 (address_et, cast to EditText) and the last is slot 30
        // (tv_invoice_tip). A cast fails at construction if the layout's view type differs. The 0
        // is the count of observed local fields, which matches onFieldChange watching nothing.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[41]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.TextView) bindings[33]
            , (android.widget.EditText) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.EditText) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[30]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that later lookups from that view return this
        // instance.
        setRootTag(root);
        // Field initializers run after super returns, so mDirtyFlags holds all ones at this point;
        // this call replaces it with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with executeBindings clearing the flag on
        // another thread.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending; there are no included bindings whose state would also
        // need checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported and no rebind follows
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock; there are no expressions to write into views,
            // so a rebind does nothing else.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones until the constructor's invalidateAll lowers it to 0x1; any nonzero value
     * makes hasPendingBindings return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
