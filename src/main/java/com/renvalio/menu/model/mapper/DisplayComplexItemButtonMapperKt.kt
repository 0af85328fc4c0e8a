package com.renvalio.menu.model.mapper
