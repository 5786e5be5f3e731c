package app.data.entity

/** The name UpdateM01Job uses for an M01 row (done count of one question). */
typealias M01Entry = DateCountRecord
