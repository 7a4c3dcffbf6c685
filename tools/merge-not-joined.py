#!/usr/bin/env python3
"""git merge driver for not-joined.txt (base, ours, theirs), named in .gitattributes; set it up with
`git config merge.intersect.driver "python3 tools/merge-not-joined.py %O %A %B"`.
A path of the base stays left out only where both sides still leave it out; a path that either side
newly leaves out (a new file) stays."""
import sys
base, ours, theirs = sys.argv[1:4]
read = lambda p: [l for l in open(p).read().splitlines() if l.strip()]
o, a, b = set(read(base)), read(ours), read(theirs)
sa, sb = set(a), set(b)
merged = [l for l in a if l in sb or l not in o] + [l for l in b if l not in o and l not in sa]
open(ours, 'w').write(''.join(l + '\n' for l in sorted(set(merged))))
