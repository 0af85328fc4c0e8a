/*
 * Unchecked exception whose fixed message reports an unknown cuisine type.
 */
package com.renvalio.serp.screen.viewmodel.exception

class UnknownCuisineTypeException :
    RuntimeException("Unknown Cuisine Type was tried to be handled inside CuisineFilterListAdapter")
