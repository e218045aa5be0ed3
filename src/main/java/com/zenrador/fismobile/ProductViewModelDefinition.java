package com.zenrador.fismobile;

import com.zenrador.fismobile.api.ProductService;
import app.product.ProductViewModel;
import ob.Function2;
import app.util2.Intrinsics;
import app.util2.Lambda;
import app.util2.Reflection;

/**
 * Koin viewModel definition for {@link ProductViewModel}.
 */
public final class ProductViewModelDefinition extends Lambda implements Function2 {

    /**
     * Stateless, so one shared instance serves every resolution.
     */
    public static final ProductViewModelDefinition INSTANCE = new ProductViewModelDefinition();

    public ProductViewModelDefinition() {
        super(2);
    }

    @Override
    public Object invoke(Object view, Object it) {
        qf.a_2 viewModelScope = (qf.a_2) view;

        of.a_2 params = (of.a_2) it;

        Intrinsics.e(viewModelScope, "$this$viewModel");

        Intrinsics.e(params, "it");

        // Single dependency. A failing ProductService lookup propagates, and no view model is
        // built.
        return new ProductViewModel(viewModelScope.c(Reflection.a(ProductService.class), null, null));
    }
}
