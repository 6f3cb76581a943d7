/*
 * Keeps its own list of picture Uris, which starts empty and grows only through addPicture. Each
 * Uri is shown in a row_upload_picture cell that Picasso loads.
 */
package com.obreren.logistics.ui.adapters;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obreren.logistics.databinding.RowUploadPictureBinding;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures chosen for upload, newest last.
 */
public class UploadPicturesAdapter extends RecyclerView.Adapter<UploadPicturesAdapter.ViewHolder> {

    /**
     * The list is owned here and the caller never passes one in, so addPicture is the only way a
     * picture enters.
     */
    private final List<Uri> pictures = new ArrayList<>();

    public void addPicture(Uri uri) {
        pictures.add(uri);
        // Only the new last cell is announced, so existing cells are not rebound. For example, the
        // third picture is inserted at position 2.
        notifyItemInserted(pictures.size() - 1);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(RowUploadPictureBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Off the main thread and scaled to the cell: a camera photo is far larger than a grid cell.
        Picasso.get().load(pictures.get(position)).fit().centerCrop().into(holder.binding.image);
    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final RowUploadPictureBinding binding;

        ViewHolder(RowUploadPictureBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
