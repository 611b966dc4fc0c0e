/*
 * Holds one inflated file-row view for FilesAdapter; it adds no fields or behaviour.
 */
package ru.melrelix.android.view.files

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class FileViewHolder(view: View) : RecyclerView.ViewHolder(view)
