package com.renvalio.links.api
