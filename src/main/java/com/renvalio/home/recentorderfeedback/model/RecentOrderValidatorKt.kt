package com.renvalio.home.recentorderfeedback.model
