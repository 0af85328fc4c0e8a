package com.renvalio.menu.repository
