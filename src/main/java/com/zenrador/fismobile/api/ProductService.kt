package com.zenrador.fismobile.api

/**
 * Created by the DI definitions; no caller in the tree calls a method of it yet.
 */
interface ProductService
