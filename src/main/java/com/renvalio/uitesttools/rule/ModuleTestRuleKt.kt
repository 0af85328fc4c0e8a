package com.renvalio.uitesttools.rule
