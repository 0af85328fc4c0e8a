/*
 * Adapts PrefixRemover to the interactor contract by turning its Observable into a Single.
 * toSingle fails if the source emits no item or more than one; removePrefixes emits exactly one.
 */
package com.renvalio.app.feature.removeingredients.mvp.model.interactor;

import com.renvalio.app.feature.removeingredients.mvp.contract.Interactor;
import com.renvalio.app.feature.removeingredients.mvp.model.util.PrefixRemover;

import rx.Single;

public class RemovePrefixes implements Interactor.RemovePrefixes {

    private PrefixRemover prefixRemover;

    public RemovePrefixes(PrefixRemover prefixRemover) {
        this.prefixRemover = prefixRemover;
    }

    @Override
    public Single<String> execute(String ingredientsString, String ingredientsPrefix) {
        return prefixRemover.removePrefixes(ingredientsString, ingredientsPrefix).toSingle();
    }
}
