package com.renvalio.restaurantinfo.ui.util
