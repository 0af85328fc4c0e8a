package com.renvalio.configuration.experiment
