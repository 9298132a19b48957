package com.braririo.app.commons.analytics.adjust

interface Adjust
