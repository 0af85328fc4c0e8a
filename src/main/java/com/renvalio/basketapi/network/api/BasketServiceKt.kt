package com.renvalio.basketapi.network.api
