package com.renvalio.serp.restaurantslist.ui
