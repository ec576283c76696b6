#!/usr/bin/env python3
"""Puts android:lStar (API 31) back into the R classes after aapt: libres.py drops it from the
ColorStateListItem styleable so that aapt links against framework-res API 29, but androidx.core
reads R.styleable.ColorStateListItem_android_lStar, and the Android 15 runtime knows the attr."""
import os, re, sys

LSTAR = 0x0101064c
for root, _, files in os.walk(sys.argv[1]):
    if 'R.java' not in files:
        continue
    path = os.path.join(root, 'R.java')
    text = open(path, encoding='utf-8').read()
    m = re.search(r'public static final int\[\] ColorStateListItem = \{\s*([^}]*)\};', text)
    if not m or 'ColorStateListItem_android_lStar' in text:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-f]+', m.group(1))]
    at = sum(1 for i in ids if i < LSTAR)
    ids.insert(at, LSTAR)
    text = text[:m.start(1)] + ', '.join('0x%08x' % i for i in ids) + '\n        ' + text[m.end(1):]
    text = re.sub(r'public static final int (ColorStateListItem_\w+) = (\d+);',
                  lambda k: 'public static final int %s = %d;' % (k.group(1), int(k.group(2)) + (int(k.group(2)) >= at)), text)
    text = text.replace('public static final int ColorStateListItem_alpha',
                        'public static final int ColorStateListItem_android_lStar = %d;\n        public static final int ColorStateListItem_alpha' % at, 1)
    open(path, 'w', encoding='utf-8').write(text)
