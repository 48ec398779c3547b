/*
 * Shows a list of points transactions in a RecyclerView. DIFF_CALLBACK is passed to
 * BaseListAdapter to decide which rows changed. onCreateViewHolder inflates one
 * ItemTransactionBinding per row through TransactionHolder.create, and onBindViewHolder fills that
 * row from the item at its position and shades every other row.
 */
package com.quadadex.coffee.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;

import com.quadadex.coffee.R;
import com.quadadex.coffee.databinding.ItemTransactionBinding;
import com.quadadex.coffee.models.WsTransactionVo;

import java.util.Locale;

import javax.inject.Inject;

public class TransactionAdapter extends BaseListAdapter<WsTransactionVo, TransactionAdapter.TransactionHolder> {
    /**
     * Two entries count as the same row when their getFxOperation values are equal, and a row is
     * redrawn only when equals reports that its content changed. The old item's getFxOperation
     * must not be null, or the equals call throws.
     */
    static final DiffUtil.ItemCallback<WsTransactionVo> DIFF_CALLBACK =  new DiffUtil.ItemCallback<WsTransactionVo>() {
        @Override public boolean areItemsTheSame(@NonNull WsTransactionVo oldTransaction, @NonNull WsTransactionVo newTransaction) {
            return oldTransaction.getFxOperation().equals(newTransaction.getFxOperation());
        }

        @Override public boolean areContentsTheSame(@NonNull WsTransactionVo oldTransaction, @NonNull WsTransactionVo newTransaction) {
            return oldTransaction.equals(newTransaction);
        }
    };

    @Inject
    public TransactionAdapter() {
        super(DIFF_CALLBACK);
    }

    @NonNull @Override public TransactionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TransactionHolder.create(parent);
    }

    /**
     * The background is set on every bind, even for a null item, because a recycled holder keeps
     * the color from its last position: positions 0 and 2 get transparent, and positions 1 and 3
     * get background_transaction.
     */
    @Override public void onBindViewHolder(@NonNull TransactionHolder holder, int position) {
        // getItem may give null, so text binding is skipped for such a row.
        var transaction = getItem(position);

        if(transaction != null) {
            holder.bind(transaction);
        }

        // Alternate row background
        holder.itemView.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(),
                position % 2 == 0 ? android.R.color.transparent : R.color.background_transaction));
    }

    /**
     * Holds one row's binding. The one-argument bind passes a null listener, and the override
     * never reads the listener.
     */
    static class TransactionHolder extends BaseHolder<WsTransactionVo> {
        private final ItemTransactionBinding binding;

        public TransactionHolder(ItemTransactionBinding transactionBinding) {
            super(transactionBinding.getRoot());
            this.binding = transactionBinding;
        }

        void bind(WsTransactionVo transaction) {
            bind(transaction, null);
        }

        @Override
        void bind(WsTransactionVo transaction, OnItemClickListener<WsTransactionVo> itemListener) {
            binding.txvDate.setText(transaction.getFxOperationFormat());
            // Points are printed with no decimals in the device locale, so an accumulated value of
            // 12.6 shows as "13 puntos".
            binding.txvPoints.setText(String.format(Locale.getDefault(),"%.0f puntos", transaction.getAccumulated()));
            binding.txvTotalPoints.setText(String.format(Locale.getDefault(),"%.0f puntos", transaction.getNewBalance()));
        }

        /**
         * The row is inflated without being attached, because RecyclerView attaches it itself;
         * parent is still passed so that the row's layout params come from it.
         */
        static TransactionHolder create(ViewGroup parent) {
            var binding = ItemTransactionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new TransactionHolder(binding);
        }
    }
}
