/*
 * Supplies lazy ViewModel delegates for a FragmentActivity: one keeps the model in the activity's
 * own store and builds it with a caller lambda, the other keeps it in one process-wide store so
 * activities share the instance.
 */
package com.dalletor.call.util

import android.annotation.SuppressLint
import androidx.annotation.MainThread
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * Created on first access and used by every applicationViewModels call, so models kept here are
 * not bound to one activity's store.
 */
val applicationViewModelStore by lazy {
    ViewModelStore()
}

@SuppressLint("ViewModelConstructorInViewModel")
internal inline fun <reified VM : ViewModel> FragmentActivity.viewModelByFactory(noinline create: () -> VM): Lazy<VM> =
    ViewModelLazy(
        VM::class,
        { viewModelStore },
        { createViewModelFactoryFactory(create) }
    )

@SuppressLint("LostModifierCheckInline")
@MainThread
inline fun <reified VM : ViewModel> FragmentActivity.applicationViewModels(
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> =
    ViewModelLazy(
        VM::class,
        { applicationViewModelStore },
        factoryProducer ?: { defaultViewModelProviderFactory }
    )

/**
 * The factory ignores modelClass and runs create on each request; ViewModelLazy asks only when the
 * store has no instance under VM's key yet.
 */
fun <VM> createViewModelFactoryFactory(create: () -> VM): ViewModelProvider.Factory {
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T = create() as? T ?: throw IllegalArgumentException("Unknown viewmodel class!")
    }
}
