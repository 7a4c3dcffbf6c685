#!/usr/bin/env python3
"""Finds the largest set of sources that compiles: usage `python3 tools/joinloop.py WORKTREE [PATH_PREFIX ...]`.
Starts from WORKTREE/not-joined.txt less the entries under the given prefixes (as it is when no
prefix is given), compiles with `mvn -o -B -q compile`, adds every file that has an error to the
list, and repeats until the build passes. Writes the result back to not-joined.txt, one file a line.
Errors in files outside target/joined (stubs/, generated R) stop it: fix those by hand."""
import re, subprocess, os, sys
wt = os.path.abspath(sys.argv[1]); prefixes = sys.argv[2:]
os.chdir(wt)
listed = [l.strip() for l in open('not-joined.txt') if l.strip()]
out = set(l for l in listed if not any(l.startswith(p) for p in prefixes))
for rnd in range(60):
    open('not-joined.txt', 'w').write(''.join(f + '\n' for f in sorted(out)))
    # No class file of an earlier round may stand in for a source that is now left out.
    subprocess.run('rm -rf target/classes target/maven-status; rm -f target/aars/*/.classes-unpacked', shell=True)
    r = subprocess.run(['mvn', '-o', '-B', '-q', 'compile'], capture_output=True, text=True)
    log = r.stdout + r.stderr
    open(os.path.join(wt, 'target', 'joinloop.log'), 'w').write(log)
    bad = set('src/main/java/' + m.group(1) for m in re.finditer(re.escape(wt) + r'/target/joined/(\S+?\.(?:kt|java))', log)) - out
    print('round', rnd, 'rc', r.returncode, 'newly left out', len(bad), 'left out', len(out), flush=True)
    if r.returncode == 0 or not bad:
        if r.returncode:
            print(log[-4000:])
            print('An error outside target/joined (resources, stubs, generated R): not-joined.txt is left as it was.')
            open('not-joined.txt', 'w').write(''.join(f + '\n' for f in listed))
        break
    out |= bad
