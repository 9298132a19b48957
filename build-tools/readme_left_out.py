#!/usr/bin/env python3
"""Copies build-tools/left-out.txt into README.md between its two left-out markers (run after editing the list)."""
import re
lst = open('build-tools/left-out.txt').read().split('\n')
out, count = [], 0
for line in lst:
    if line.startswith('# =='):
        out.append('\n**' + line[4:].strip() + '**\n')
    elif line.strip() and not line.startswith('#'):
        path, _, why = line.partition('  #')
        out.append('- `' + path.strip() + '`' + (' — ' + why.strip() if why else ''))
        count += 1
block = '<!-- left-out:start -->\n%d files are out of the compile.\n%s\n<!-- left-out:end -->' % (count, '\n'.join(out))
readme = open('README.md').read()
readme = re.sub(r'<!-- left-out:start -->.*<!-- left-out:end -->', lambda m: block, readme, flags=re.S)
open('README.md', 'w').write(readme)
