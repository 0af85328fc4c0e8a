package com.renvalio.dispatcher
