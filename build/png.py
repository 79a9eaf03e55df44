#!/usr/bin/env python3
"""Writes a plain placeholder PNG: one solid colour, optional rounded/oval shape.
Usage: png.py OUT.png RRGGBB [W H] [rect|oval]"""
import struct, sys, zlib
out, col = sys.argv[1], sys.argv[2]
w = int(sys.argv[3]) if len(sys.argv) > 3 else 48
h = int(sys.argv[4]) if len(sys.argv) > 4 else w
shape = sys.argv[5] if len(sys.argv) > 5 else "rect"
r, g, b = (int(col[i:i + 2], 16) for i in (0, 2, 4))
rows = []
for y in range(h):
    row = bytearray([0])
    for x in range(w):
        inside = shape != "oval" or ((x + .5 - w / 2) / (w / 2)) ** 2 + ((y + .5 - h / 2) / (h / 2)) ** 2 <= 1
        row += bytes([r, g, b, 255 if inside else 0])
    rows.append(bytes(row))
def chunk(t, d): return struct.pack(">I", len(d)) + t + d + struct.pack(">I", zlib.crc32(t + d) & 0xffffffff)
png = b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", w, h, 8, 6, 0, 0, 0)) + chunk(b"IDAT", zlib.compress(b"".join(rows))) + chunk(b"IEND", b"")
open(out, "wb").write(png)
