/*
 * Binds the views of the fragment_order_return layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or call bind directly on a tree that is already inflated.
 * bind looks up the required children by id in a fixed order. Only when all twenty-one are found
 * does it call the private constructor; the first one that is absent stops the chain and is
 * reported by name in a NullPointerException. The fields never change after construction, and
 * getRoot returns the outer ConstraintLayout under which the others were found.
 */
package ru.melrelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.melrelix.android.R;

/**
 * Instances exist only through bind, since the constructor is private, so every public field holds
 * a non-null view that was found under the root when bind ran; callers need no null checks.
 */
public final class FragmentOrderReturnBinding implements ViewBinding {
    public final ImageView btnBack;
    public final CardView buttonsCard;
    public final TextView commentsTitleTv;
    public final AppCompatButton confirmBtn;
    public final TextView goodsCountTv;
    public final RecyclerView goodsItemsRecycler;
    public final TextView goodsPriceTv;
    public final TextView goodsReturnTv;
    public final ImageView helpBtn;
    /**
     * Typed as plain View, so bind stores it without a cast and accepts any view class declared
     * under that id.
     */
    public final View line1;
    public final TextView orderDateTv;
    public final CardView orderInfoCard;
    public final TextView orderNumberTv;
    public final ImageView orderReceiptsArrowIv;
    public final ConstraintLayout orderReceiptsLayout;
    public final TextView orderReceiptsTv;
    public final CardView returnReasonCard;
    public final EditText returnReasonEditText;
    /**
     * Kept private and exposed only through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout toolbar;
    public final TextView totalTv;
    public final TextView totalValueTv;

    /**
     * Only copies references, because all lookups and null checks happen in bind first. The
     * argument order here must match the call at the end of bind: many neighbouring parameters
     * share a type, so a swap would still compile but would put views in the wrong fields.
     */
    private FragmentOrderReturnBinding(ConstraintLayout rootView, ImageView btnBack, CardView buttonsCard, TextView commentsTitleTv, AppCompatButton confirmBtn, TextView goodsCountTv, RecyclerView goodsItemsRecycler, TextView goodsPriceTv, TextView goodsReturnTv, ImageView helpBtn, View line1, TextView orderDateTv, CardView orderInfoCard, TextView orderNumberTv, ImageView orderReceiptsArrowIv, ConstraintLayout orderReceiptsLayout, TextView orderReceiptsTv, CardView returnReasonCard, EditText returnReasonEditText, ConstraintLayout toolbar, TextView totalTv, TextView totalValueTv) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.buttonsCard = buttonsCard;
        this.commentsTitleTv = commentsTitleTv;
        this.confirmBtn = confirmBtn;
        this.goodsCountTv = goodsCountTv;
        this.goodsItemsRecycler = goodsItemsRecycler;
        this.goodsPriceTv = goodsPriceTv;
        this.goodsReturnTv = goodsReturnTv;
        this.helpBtn = helpBtn;
        this.line1 = line1;
        this.orderDateTv = orderDateTv;
        this.orderInfoCard = orderInfoCard;
        this.orderNumberTv = orderNumberTv;
        this.orderReceiptsArrowIv = orderReceiptsArrowIv;
        this.orderReceiptsLayout = orderReceiptsLayout;
        this.orderReceiptsTv = orderReceiptsTv;
        this.returnReasonCard = returnReasonCard;
        this.returnReasonEditText = returnReasonEditText;
        this.toolbar = toolbar;
        this.totalTv = totalTv;
        this.totalValueTv = totalValueTv;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout; this is the view to hand to a
     * fragment or a parent as this screen's content.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the root gets no layout params from a
     * container; the caller adds it wherever it is needed.
     */
    public static FragmentOrderReturnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    public static FragmentOrderReturnBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root from the parent's
        // type, while the false flag leaves attaching to the next step and makes the call return
        // the inflated root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_order_return, parent, false);
        // Attaching is done by hand after inflating; parent must be non-null whenever
        // attachToParent is true, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing, the exception is thrown when the
        // root is already inside parent.
        return bind(root);
    }

    /**
     * Works on any tree already inflated for this layout. ViewBindings.findChildViewById searches
     * the root's descendants, not the root itself, and yields null when no view carries the id.
     * Each cast assumes the layout declares that id on a matching class; a different class throws
     * ClassCastException instead of the missing-view error.
     */
    public static FragmentOrderReturnBinding bind(View rootView) {
        // Set only on the failure path, to the id of the first view not found, and then used by
        // the single throw at the end.
        int id;
        // Each lookup is nested inside the previous one, so an id is checked only after all
        // earlier ones succeed. For example, if btn_back and buttonsCard exist but commentsTitleTv
        // does not, id becomes R.id.commentsTitleTv and nothing after it is searched.
        ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btn_back);
        if (btnBack != null) {
            CardView buttonsCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.buttonsCard);
            if (buttonsCard != null) {
                TextView commentsTitleTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.commentsTitleTv);
                if (commentsTitleTv != null) {
                    AppCompatButton confirmBtn = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.confirmBtn);
                    if (confirmBtn != null) {
                        TextView goodsCountTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.goodsCountTv);
                        if (goodsCountTv != null) {
                            RecyclerView goodsItemsRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.goodsItemsRecycler);
                            if (goodsItemsRecycler != null) {
                                TextView goodsPriceTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.goodsPriceTv);
                                if (goodsPriceTv != null) {
                                    TextView goodsReturnTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.goodsReturnTv);
                                    if (goodsReturnTv != null) {
                                        ImageView helpBtn = (ImageView) ViewBindings.findChildViewById(rootView, R.id.help_btn);
                                        if (helpBtn != null) {
                                            View line1 = ViewBindings.findChildViewById(rootView, R.id.line1);
                                            if (line1 != null) {
                                                TextView orderDateTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderDateTv);
                                                if (orderDateTv != null) {
                                                    CardView orderInfoCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.orderInfoCard);
                                                    if (orderInfoCard != null) {
                                                        TextView orderNumberTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderNumberTv);
                                                        if (orderNumberTv != null) {
                                                            ImageView orderReceiptsArrowIv = (ImageView) ViewBindings.findChildViewById(rootView, R.id.orderReceiptsArrowIv);
                                                            if (orderReceiptsArrowIv != null) {
                                                                ConstraintLayout orderReceiptsLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.orderReceiptsLayout);
                                                                if (orderReceiptsLayout != null) {
                                                                    TextView orderReceiptsTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderReceiptsTv);
                                                                    if (orderReceiptsTv != null) {
                                                                        CardView returnReasonCard = (CardView) ViewBindings.findChildViewById(rootView, R.id.returnReasonCard);
                                                                        if (returnReasonCard != null) {
                                                                            EditText returnReasonEditText = (EditText) ViewBindings.findChildViewById(rootView, R.id.returnReasonEditText);
                                                                            if (returnReasonEditText != null) {
                                                                                ConstraintLayout toolbar = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                                                if (toolbar != null) {
                                                                                    TextView totalTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalTv);
                                                                                    if (totalTv != null) {
                                                                                        TextView totalValueTv = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalValueTv);
                                                                                        if (totalValueTv != null) {
                                                                                            // Reached only when all twenty-one lookups returned
                                                                                            // non-null. The root is cast here, so a root that is
                                                                                            // not a ConstraintLayout fails with
                                                                                            // ClassCastException even when every child was
                                                                                            // found.
                                                                                            return new FragmentOrderReturnBinding((ConstraintLayout) rootView, btnBack, buttonsCard, commentsTitleTv, confirmBtn, goodsCountTv, goodsItemsRecycler, goodsPriceTv, goodsReturnTv, helpBtn, line1, orderDateTv, orderInfoCard, orderNumberTv, orderReceiptsArrowIv, orderReceiptsLayout, orderReceiptsTv, returnReasonCard, returnReasonEditText, toolbar, totalTv, totalValueTv);
                                                                                        }
                                                                                        // Each else branch records the id whose lookup just
                                                                                        // failed; exactly one of these assignments runs per
                                                                                        // failed bind.
                                                                                        id = R.id.totalValueTv;
                                                                                    } else {
                                                                                        id = R.id.totalTv;
                                                                                    }
                                                                                } else {
                                                                                    id = R.id.toolbar;
                                                                                }
                                                                            } else {
                                                                                id = R.id.returnReasonEditText;
                                                                            }
                                                                        } else {
                                                                            id = R.id.returnReasonCard;
                                                                        }
                                                                    } else {
                                                                        id = R.id.orderReceiptsTv;
                                                                    }
                                                                } else {
                                                                    id = R.id.orderReceiptsLayout;
                                                                }
                                                            } else {
                                                                id = R.id.orderReceiptsArrowIv;
                                                            }
                                                        } else {
                                                            id = R.id.orderNumberTv;
                                                        }
                                                    } else {
                                                        id = R.id.orderInfoCard;
                                                    }
                                                } else {
                                                    id = R.id.orderDateTv;
                                                }
                                            } else {
                                                id = R.id.line1;
                                            }
                                        } else {
                                            id = R.id.help_btn;
                                        }
                                    } else {
                                        id = R.id.goodsReturnTv;
                                    }
                                } else {
                                    id = R.id.goodsPriceTv;
                                }
                            } else {
                                id = R.id.goodsItemsRecycler;
                            }
                        } else {
                            id = R.id.goodsCountTv;
                        }
                    } else {
                        id = R.id.confirmBtn;
                    }
                } else {
                    id = R.id.commentsTitleTv;
                }
            } else {
                id = R.id.buttonsCard;
            }
        } else {
            id = R.id.btn_back;
        }
        // getResourceName turns the int id into its full name in the form package:type/entry, so
        // the message names the layout id rather than a number. NullPointerException is unchecked,
        // so callers of inflate or bind get no compile-time warning that it can be thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
