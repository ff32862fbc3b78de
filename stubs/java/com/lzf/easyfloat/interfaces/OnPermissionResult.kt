// Stand-in for EasyFloat (com.lzf.easyfloat, princekin-f/EasyFloat 2.x): the outcome of an overlay permission request.
package com.lzf.easyfloat.interfaces

interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
