package com.renvalio.helpcentre.ui.orderdetails
