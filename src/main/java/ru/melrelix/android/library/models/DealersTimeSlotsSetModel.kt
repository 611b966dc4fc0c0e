package ru.melrelix.android.library.models
