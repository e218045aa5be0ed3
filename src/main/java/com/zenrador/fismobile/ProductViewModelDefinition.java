/*
 * Creates a ProductViewModel for Koin's viewModel DSL. After null-checking the scope and parameter
 * arguments, it takes a ProductService resolved by class from the resolving scope.
 */
package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ProductService;
import app.product.ProductViewModel;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Koin viewModel definition for {@link ProductViewModel}.
 */
public final class ProductViewModelDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one instance serves every lookup.
     */
    public static final ProductViewModelDefinition INSTANCE = new ProductViewModelDefinition();

    public ProductViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        org.koin.core.scope.Scope viewModelScope = (org.koin.core.scope.Scope) view;

        org.koin.core.parameter.DefinitionParameters params = (org.koin.core.parameter.DefinitionParameters) it;

        Intrinsics.checkNotNullParameter(viewModelScope, "$this$viewModel");

        Intrinsics.checkNotNullParameter(params, "it");

        // An unqualified ProductService definition must be visible from this scope, or resolution
        // fails.
        return new ProductViewModel(viewModelScope.get(Reflection.getOrCreateKotlinClass(ProductService.class), null, null));
    }
}
