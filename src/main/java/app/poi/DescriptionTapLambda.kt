package app.poi

/** A tap on a shortened description, which shows it whole. */
typealias DescriptionTapLambda = dradezo.DescriptionSpanLambda
