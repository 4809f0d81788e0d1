package es.pelvovio.ieca.sepim.libs.parentrecycler;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import es.pelvovio.ieca.sepim.R;
import es.pelvovio.ieca.sepim.utils.ModalMessage;

/**
 * Abstract adapter that shows the elements contained in the ParentRecyclerViewModel
 * in a recycler view using an specific ViewHolder for each type of element
 *
 * @param <T> type of the listed elements
 */
public abstract class ParentRecyclerAdapter<T, VH extends ParentRecyclerViewHolder<T>> extends RecyclerView.Adapter<VH> {

    /**
     * Keeps several error emissions from stacking dialogs; both dialog buttons clear it, so only
     * one error dialog is open at a time.
     */
    private boolean modalShowIsBlocked = false;
    private Context context;
    private ParentRecyclerViewModel<T> viewModel;
    private NavController navController;
    private int listItemResource;
    private VH viewHolderType;

    public ParentRecyclerAdapter(Context context, ParentRecyclerViewModel<T> recyclerVM, LifecycleOwner lfco, NavController navController,
                                 int listItemResource) {
        super();
        this.context = context;
        this.viewModel = recyclerVM;
        this.navController = navController;
        this.listItemResource = listItemResource;

        //Keeping the response mediator active
        recyclerVM.getApiResponseMediator().observe(lfco, apiListResponse -> {
            Log.d("Activado","Activado");
        });

        //Observing elements list changes
        recyclerVM.getElements().observe(lfco, elementList -> {
            notifyDataSetChanged();
        });

        //Observing error

        recyclerVM.getError().observe(lfco, response -> {
            if (!modalShowIsBlocked) {
                modalShowIsBlocked = true;
                ModalMessage.showError(context, response.getMessage() + context.getString(R.string.error_network_ask_retry), null,
                        (dialog, id) -> {
                            // Retry reloads the data before unblocking further error dialogs.
                            recyclerVM.onRefresh();
                            modalShowIsBlocked = false;
                        }, null, (dialog, id) -> {
                            modalShowIsBlocked = false;
                        });
            }
        });

    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(listItemResource, viewGroup, false);
        return instanceViewHolder(view);
    }

    public abstract VH instanceViewHolder(View view);


    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // Relies on elements never being null; the view model sets an empty list at construction,
        // and for a successful response with a null list.
        holder.fillViewHolder(viewModel.getElements().getValue().get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bound position is captured, so after a data change without rebinding it may
                // point at a different element.
                viewModel.onItemSelected(position, navController);
            }
        });
    }

    @Override
    public int getItemCount() {
        return viewModel.getElements().getValue().size();
    }
}
